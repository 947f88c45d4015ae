/*
 * During forest recovery, gives a fragile burnt log a chance to regrow. It first clears burnt
 * leaves directly above. When the block below is burnt dirt, Blocks.f_50493_ or Blocks.f_50440_
 * and a 50% roll succeeds, it cuts the log, as a whole Dynamic Trees branch when possible. It then
 * turns the soil into Blocks.f_50440_ and plants a sapling of a tree family picked from the biome.
 * Nothing happens unless the world's forestRecovery flag is set and the passed block state has a
 * fragile property set to true.
 */
package net.fennotra.burntxdynamict_compat.procedures.logs;

import com.ferreusveritas.dynamictrees.block.branch.BranchBlock;
import com.ferreusveritas.dynamictrees.entity.FallingTreeEntity;
import com.ferreusveritas.dynamictrees.tree.family.Family;
import com.ferreusveritas.dynamictrees.util.BranchDestructionData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.pixelbank.burnt.init.BurntModBlocks;
import net.pixelbank.burnt.network.BurntModVariables;

public class BurntLogOnTickUpdateProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
        if ((BurntModVariables.MapVariables.get(world).forestRecovery)) {
            boolean isFragile = false;
            // The fragile property is looked up by name on the block's definition; blocks without
            // it, or whose value is false, are skipped entirely.
            Property fragileProp = blockstate.m_60734_().m_49965_().m_61081_("fragile");
            if (fragileProp instanceof BooleanProperty boolProp && blockstate.m_61143_(boolProp)) {
                isFragile = true;
            }

            if (isFragile) {
                // Burnt leaves directly above are removed with drops off, whether or not the
                // regrowth roll below succeeds.
                if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60734_() == BurntModBlocks.BURNT_LEAVES.get()) {
                    world.m_46961_(BlockPos.m_274561_(x, y + 1, z), false);
                }
                // The roll happens only after the soil test passes, so on matching soil about half
                // of the ticks that reach here lead to regrowth.
                if ((world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == BurntModBlocks.BURNT_DIRT.get()
                        || world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50493_
                        || world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_60734_() == Blocks.f_50440_) && Math.random() <= 0.5D) {
                    BlockPos cutPos = BlockPos.m_274561_(x, y, z);
                    BlockState cutState = world.m_8055_(cutPos);

                    // A branch block is destroyed from this node downward as a whole tree and
                    // dropped as a blast; the woodDrops list starts empty and is not read
                    // afterwards. Other blocks, or levels that are not a Level, fall back to
                    // removing just this block.
                    if (world instanceof Level _level && cutState.m_60734_() instanceof BranchBlock dynamicBranch) {
                        BranchDestructionData destroyData = dynamicBranch.destroyBranchFromNode(_level, cutPos, Direction.DOWN, false, null);
                        List<ItemStack> woodDrops = new ArrayList<>();
                        FallingTreeEntity.dropTree(_level, destroyData, woodDrops, FallingTreeEntity.DestroyType.BLAST);
                    } else {
                        world.m_46961_(cutPos, false);
                    }
                    // Replace the block below, carrying over matching properties
                    BlockPos soilPos = BlockPos.m_274561_(x, y - 1, z);
                    BlockState grassState = Blocks.f_50440_.m_49966_();
                    BlockState originalState = world.m_8055_(soilPos);

                    // Every property of the old soil whose name also exists on the new block is
                    // copied over; values the new block rejects throw and are ignored, leaving its
                    // default, and a property the old block has but the new one lacks is simply
                    // dropped.
                    for (Map.Entry<Property<?>, Comparable<?>> entry : originalState.m_61148_().entrySet()) {
                        Property property = grassState.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                        if (property != null && grassState.m_61143_(property) != null) {
                            try {
                                grassState = grassState.m_61124_(property, (Comparable) entry.getValue());
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    world.m_7731_(soilPos, grassState, 3);

                    // Determine biome and select appropriate species
                    BlockPos saplingPos = BlockPos.m_274561_(x, y, z);
                    Holder<Biome> biome = world.m_204166_(saplingPos);

                    ResourceLocation familyName;
                    // Biomes map to a Dynamic Trees family by key: for example
                    // minecraft:bamboo_jungle gives dynamictrees:jungle and
                    // minecraft:windswept_savanna gives dynamictrees:acacia, while any unlisted
                    // biome falls to oak.
                    if (biome.m_203373_(new ResourceLocation("minecraft:jungle")) ||
                        biome.m_203373_(new ResourceLocation("minecraft:bamboo_jungle")) ||
                        biome.m_203373_(new ResourceLocation("minecraft:sparse_jungle"))) {
                        familyName = new ResourceLocation("dynamictrees", "jungle");
                    } else if (biome.m_203373_(new ResourceLocation("minecraft:dark_forest"))) {
                        familyName = new ResourceLocation("dynamictrees", "dark_oak");
                    } else if (biome.m_203373_(new ResourceLocation("minecraft:savanna")) ||
                               biome.m_203373_(new ResourceLocation("minecraft:savanna_plateau")) ||
                               biome.m_203373_(new ResourceLocation("minecraft:windswept_savanna"))) {
                        familyName = new ResourceLocation("dynamictrees", "acacia");
                    } else if (biome.m_203373_(new ResourceLocation("minecraft:taiga")) ||
                               biome.m_203373_(new ResourceLocation("minecraft:old_growth_spruce_taiga")) ||
                               biome.m_203373_(new ResourceLocation("minecraft:old_growth_pine_taiga"))) {
                        familyName = new ResourceLocation("dynamictrees", "spruce");
                    } else if (biome.m_203373_(new ResourceLocation("minecraft:birch_forest")) ||
                               biome.m_203373_(new ResourceLocation("minecraft:old_growth_birch_forest"))) {
                        familyName = new ResourceLocation("dynamictrees", "birch");
                    } else {
                        // Default to oak for all other biomes
                        familyName = new ResourceLocation("dynamictrees", "oak");
                    }

                    Family family = Family.REGISTRY.get(familyName);
                    // When the registry has no such family or it is not valid, no sapling is
                    // planted, though the log and soil changes above have already happened.
                    if (family != null && family.isValid()) {
                        family.getCommonSpecies().plantSapling(world, saplingPos, true);
                    }
                }
            }
        }
    }
}
