// The host's part, played in the stand-in world: loads the mod as a Forge client would and plays one short scene.
package example;

import com.fenrovex.titomod.entity.TitoEntity;
import com.fenrovex.titomod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class TitoExample {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    public static void main(String[] args) {
        ModLoader.load(Dist.CLIENT);
        ServerLevel level = new ServerLevel();
        level.fill(new BlockPos(-24, 0, -24), new BlockPos(24, 0, 24), Blocks.STONE.m_49966_());
        Player player = new Player(level);
        player.m_6034_(0.5, 1, -8.5);
        level.m_7967_(player);

        for (String egg : new String[] {"egg_red", "egg_skeleton"}) {
            player.setItemInHand(HAND, new ItemStack(item(egg)));
            BlockPos floor = new BlockPos(egg.equals("egg_red") ? 0 : 10, 0, 0);
            System.out.println("Player uses " + egg + " on " + floor + ": " + player.useItemOn(HAND, floor, Direction.UP));
        }
        var titos = level.m_6443_(TitoEntity.class, new AABB(-30, -5, -30, 30, 30, 30), t -> true);
        TitoEntity red = titos.get(0);
        for (ItemLike given : new ItemLike[] {item("tito_bone"), Items.f_42415_}) {
            player.setItemInHand(HAND, new ItemStack(given));
            System.out.println("Player gives the red Tito a " + (given == Items.f_42415_ ? "diamond" : "Tito bone") + ": "
                    + player.interactOn(red, HAND) + ", tamed " + red.m_21824_() + ", phase " + red.getPhase());
        }
        int ticks = 0;
        for (boolean flew = false; ticks < 1200 && !(flew && red.getPhase() == TitoEntity.PHASE_NONE); ticks++) {
            level.tick();
            flew |= red.getPhase() == TitoEntity.PHASE_FLYING;
        }
        System.out.println("The red Tito landed after " + ticks + " ticks at y " + red.m_20186_());
        for (TitoEntity t : titos)
            System.out.printf("%s: owner %s, muscle %d, health %.1f/%.1f, phase %d%n", t.m_5677_().m_6111_(),
                    t.m_269323_() == player ? "the player" : "none", t.getMuscle(), t.m_21223_(), t.m_21233_(), t.getPhase());
        int poop = 0, poopBlocks = 0;
        for (int x = -24; x <= 24; x++)
            for (int y = 1; y <= 8; y++)
                for (int z = -24; z <= 24; z++) {
                    var block = level.m_8055_(new BlockPos(x, y, z)).getBlock();
                    poop += block == ModBlocks.POOP.get() ? 1 : 0;
                    poopBlocks += block == ModBlocks.POOP_BLOCK.get() ? 1 : 0;
                }
        System.out.println("Poop placed: " + poop + " small poops and a tower of " + poopBlocks + " poop blocks");
    }

    private static ItemLike item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("tito_mod", name));
    }
}
