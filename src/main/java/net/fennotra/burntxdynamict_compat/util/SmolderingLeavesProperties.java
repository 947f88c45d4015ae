/*
 * Leaves properties that use DynamicSmolderingLeavesBlock as their dynamic leaves and are set up
 * like the burnt variant. The constructor settles the registry name. generateDynamicLeaves
 * registers a supplier under that name, which calls createDynamicLeaves once the block is
 * requested.
 */
package net.fennotra.burntxdynamict_compat.util;

import com.ferreusveritas.dynamictrees.api.registry.RegistryHandler;
import com.ferreusveritas.dynamictrees.block.leaves.LeavesProperties;
import com.ferreusveritas.dynamictrees.util.ResourceLocationUtils;

import net.fennotra.burntxdynamict_compat.block.custom.DynamicSmolderingLeavesBlock;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SmolderingLeavesProperties extends LeavesProperties {

    /** Cache */
    private ResourceLocation blockRegistryName;

    /** @param primitiveLeaves the primitive leaves block to inherit properties from
     * @param name registry name */
    public SmolderingLeavesProperties(final BlockState primitiveLeaves, final ResourceLocation name) {
        super(primitiveLeaves,name);

        // The name passed in gets the suffix from getBlockRegistryNameSuffix appended. The result
        // is stored in blockRegistryName for generateDynamicLeaves.
        this.blockRegistryName = ResourceLocationUtils.suffix(name, getBlockRegistryNameSuffix());
        setBlockRegistryName(this.blockRegistryName);
    }

    @Override
    public DynamicSmolderingLeavesBlock createDynamicLeaves(final BlockBehaviour.Properties properties) {
        for (int i = 0; i < 10; i++) { System.out.println("SMOLDERING LEAVES CREATED"); }
        return new DynamicSmolderingLeavesBlock(this, properties);
    }

    public void generateDynamicLeaves(BlockBehaviour.Properties properties) {
        System.out.println("SMOLDERING LEAVES GENERATED");
        // The supplier captures properties, so each call of it builds a new
        // DynamicSmolderingLeavesBlock with the same settings.
        RegistryHandler.addBlock(blockRegistryName, () -> {
            System.out.println("are we creating something?");
            return createDynamicLeaves(properties);
        });
    }
}
