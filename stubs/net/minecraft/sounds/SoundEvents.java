// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft.sounds;

/**
 * Each entry is a bare named record, not a registered sound with a location as in Minecraft.
 */
public class SoundEvents {
    public static final SoundEvent f_11679_ = new SoundEvent("armor_equip_netherite");
    public static final SoundEvent f_11891_ = new SoundEvent("ender_dragon_death");
    public static final SoundEvent f_11894_ = new SoundEvent("ender_dragon_growl");
    public static final SoundEvent f_11895_ = new SoundEvent("ender_dragon_hurt");
    public static final SoundEvent f_11913_ = new SoundEvent("generic_explode");
    public static final SoundEvent f_11923_ = new SoundEvent("ghast_shoot");
    public static final SoundEvent f_12290_ = new SoundEvent("puffer_fish_blow_out");
    public static final SoundEvent f_12321_ = new SoundEvent("player_burp");
    public static final SoundEvent f_12363_ = new SoundEvent("ravager_roar");
    public static final SoundEvent f_12381_ = new SoundEvent("skeleton_hurt");
    public static final SoundEvent f_12382_ = new SoundEvent("skeleton_shoot");
    public static final SoundEvent f_12388_ = new SoundEvent("slime_squish");
    public static final SoundEvent f_12390_ = new SoundEvent("slime_block_fall");
    public static final SoundEvent f_12423_ = new SoundEvent("skeleton_ambient");
    public static final SoundEvent f_12424_ = new SoundEvent("skeleton_death");
    public static final SoundEvent f_12598_ = new SoundEvent("zombie_ambient");
    public static final SoundEvent f_12603_ = new SoundEvent("zombie_death");
    public static final SoundEvent f_12608_ = new SoundEvent("zombie_hurt");
    public static final SoundEvent f_12617_ = new SoundEvent("wolf_ambient");
    public static final SoundEvent f_12618_ = new SoundEvent("wolf_death");
    public static final SoundEvent f_12621_ = new SoundEvent("wolf_hurt");
    public static final SoundEvent f_12622_ = new SoundEvent("wolf_pant");
    public static final SoundEvent f_12624_ = new SoundEvent("wolf_step");
}
