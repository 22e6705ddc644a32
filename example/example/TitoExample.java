// The host's part, played in the stand-in world: loads the mod as a Forge client would and plays one short scene.
package example;

import com.fenrovex.titomod.entity.*;
import com.fenrovex.titomod.registry.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;

public class TitoExample {
    public static void main(String[] args) {
        // Loading has to come first: the item lookups by "tito_mod" id and the ModItems and
        // ModBlocks suppliers used below read what it registers.
        ModLoader.load(Dist.CLIENT);
        ServerLevel level = new ServerLevel();
        // The stone floor spans x and z from -24 to 24 at y 0, so both egg targets, (0, 0, 0) and
        // (8, 0, 0), are floor cells.
        level.fill(new BlockPos(-24, 0, -24), new BlockPos(24, 0, 24), Blocks.STONE.m_49966_());
        Player player = new Player(level);
        player.m_6034_(0.5, 1, -8.5);
        level.m_7967_(player);
        InteractionHand hand = InteractionHand.MAIN_HAND;
        for (String egg : new String[] {"egg_red", "egg_skeleton"}) {
            player.setItemInHand(hand, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("tito_mod", egg))));
            System.out.println("Player uses " + egg + ": " + player.useItemOn(hand, new BlockPos(egg.equals("egg_red") ? 0 : 8, 0, 0), Direction.UP));
        }
        // The box from -30 to 30 covers the whole floor; entry 0 is taken as the red Tito, the one
        // spawned first.
        var titos = level.m_6443_(TitoEntity.class, new AABB(-30, -5, -30, 30, 30, 30), t -> true);
        TitoEntity red = titos.get(0);
        // The Tito bone is given first and the diamond second, each line showing the interaction
        // result, the tamed flag and the phase right after.
        for (Item given : new Item[] {ModItems.TITO_BONE.get(), Items.f_42415_}) {
            player.setItemInHand(hand, new ItemStack(given));
            System.out.println("Player gives the red Tito a " + (given == Items.f_42415_ ? "diamond" : "Tito bone") + ": "
                    + red.m_6071_(player, hand) + ", tamed " + red.m_21824_() + ", phase " + red.getPhase());
        }
        int ticks = 0;
        // The run ends only once the phase reads PHASE_NONE after having been PHASE_FLYING, so a
        // none phase before the flight does not stop it; 1200 ticks is the cap.
        for (boolean flew = false; ticks < 1200 && !(flew && red.getPhase() == TitoEntity.PHASE_NONE); ticks++) {
            level.tick();
            // The |= keeps flew true from the first tick that ends in PHASE_FLYING.
            flew |= red.getPhase() == TitoEntity.PHASE_FLYING;
        }
        System.out.println("The red Tito landed after " + ticks + " ticks at y " + red.m_20186_());
        // "the player" is printed only when m_269323_ returns this same Player object.
        for (TitoEntity t : titos)
            System.out.printf("%s: owner %s, muscle %d, health %.1f/%.1f, phase %d%n", t.m_5677_().m_6111_(),
                    t.m_269323_() == player ? "the player" : "none", t.getMuscle(), t.m_21223_(), t.m_21233_(), t.getPhase());
        int[] placed = new int[2];
        // Heights 1 to 8 above the floor over its full span make 49 x 8 x 49 = 19208 cells, with
        // POOP counted into placed[0] and POOP_BLOCK into placed[1].
        for (int x = -24; x <= 24; x++)
            for (int y = 1; y <= 8; y++)
                for (int z = -24; z <= 24; z++) {
                    Block block = level.m_8055_(new BlockPos(x, y, z)).getBlock();
                    placed[0] += block == ModBlocks.POOP.get() ? 1 : 0;
                    placed[1] += block == ModBlocks.POOP_BLOCK.get() ? 1 : 0;
                }
        System.out.println("Poop placed: " + placed[0] + " small poops and a tower of " + placed[1] + " poop blocks");
    }
}
