// The host's part, played in the stand-in world: loads the mod as a Forge client would and plays one short scene.
package example;

import java.util.List;

import com.fenrovex.titomod.entity.TitoEntity;
import com.fenrovex.titomod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class TitoExample {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        System.out.println("Loaded tito_mod: " + ForgeRegistries.ITEMS.getValues().size() + " items, "
                + ForgeRegistries.BLOCKS.getValues().size() + " blocks, " + ForgeRegistries.ENTITY_TYPES.getValues().size()
                + " entity types");

        ServerLevel level = new ServerLevel();
        level.fill(new BlockPos(-24, 0, -24), new BlockPos(24, 0, 24), Blocks.STONE.m_49966_());
        Player player = new Player(level);
        player.m_6034_(0.5, 1, -8.5);
        level.m_7967_(player);

        use(player, "egg_red", new BlockPos(0, 0, 0));
        use(player, "egg_skeleton", new BlockPos(10, 0, 10));
        List<TitoEntity> titos = level.m_6443_(TitoEntity.class, new AABB(-30, -5, -30, 30, 30, 30), t -> true);
        TitoEntity red = titos.get(0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item("tito_bone")));
        System.out.println("Tito bone on the red Tito: " + player.interactOn(red, InteractionHand.MAIN_HAND));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42415_));
        System.out.println("Diamond on the red Tito: " + player.interactOn(red, InteractionHand.MAIN_HAND)
                + ", phase " + red.getPhase());

        int ticks = 0;
        boolean flew = false;
        while (ticks < 1200 && !(flew && red.getPhase() == TitoEntity.PHASE_NONE)) {
            level.tick();
            flew |= red.getPhase() == TitoEntity.PHASE_FLYING;
            ticks++;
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
        System.out.println("Poop placed: " + poop + " small poops, a tower of " + poopBlocks + " poop blocks");
    }

    private static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("tito_mod", name));
    }

    private static void use(Player player, String egg, BlockPos floor) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item(egg)));
        System.out.println("Player uses " + egg + " on " + floor + ": " + player.useItemOn(InteractionHand.MAIN_HAND, floor, Direction.UP));
    }
}
