/*
 * Declares the mod's blocks as static RegistryObject fields on one Forge DeferredRegister. Each
 * field pairs a registry name with a supplier, so the block itself is built when the register
 * fills the block registry, not when this class loads. Thin branches come in smoldering, blazing,
 * ember, burnt and sooty kinds across eight woods. The rest are thick branches, surface roots
 * bound to Dynamic Trees families, and leaves built on LeavesProperties.NULL. Every entry goes
 * through registerBlock into BLOCKS; registerBurningBranch only composes the name first. Nothing
 * reaches the game until register is handed the mod event bus before the block registry event
 * fires.
 */
package net.fennotra.burntxdynamict_compat.block;

import com.ferreusveritas.dynamictrees.block.leaves.LeavesProperties;
import com.ferreusveritas.dynamictrees.tree.family.Family;

import java.util.function.Supplier;

import net.fennotra.burntxdynamict_compat.block.custom.BlazingBranch;
import net.fennotra.burntxdynamict_compat.block.custom.BlazingSurfaceRoot;
import net.fennotra.burntxdynamict_compat.block.custom.BlazingThickBranch;
import net.fennotra.burntxdynamict_compat.block.custom.BurntBranch;
import net.fennotra.burntxdynamict_compat.block.custom.BurntSurfaceRoot;
import net.fennotra.burntxdynamict_compat.block.custom.BurntThickBranch;
import net.fennotra.burntxdynamict_compat.block.custom.DynamicBurntLeavesBlock;
import net.fennotra.burntxdynamict_compat.block.custom.DynamicSmolderingLeavesBlock;
import net.fennotra.burntxdynamict_compat.block.custom.DynamicSmolderingLeavesStartBlock;
import net.fennotra.burntxdynamict_compat.block.custom.EmberBranch;
import net.fennotra.burntxdynamict_compat.block.custom.EmberSurfaceRoot;
import net.fennotra.burntxdynamict_compat.block.custom.EmberThickBranch;
import net.fennotra.burntxdynamict_compat.block.custom.SmolderingBranch;
import net.fennotra.burntxdynamict_compat.block.custom.SmolderingSurfaceRoot;
import net.fennotra.burntxdynamict_compat.block.custom.SmolderingThickBranch;
import net.fennotra.burntxdynamict_compat.block.custom.SootyBranch;
import net.fennotra.burntxdynamict_compat.block.custom.SootySurfaceRoot;
import net.fennotra.burntxdynamict_compat.block.custom.SootyThickBranch;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Keeps all state in static final fields, so the table is built once when the class initialises.
 * Field initialisers run top to bottom, which is why BLOCKS is declared first.
 */
public class ModBlocks {
    /**
     * This field must stay above every other field, because each later initialiser calls
     * registerBlock, which reads BLOCKS. If it were moved lower it would still be null at that
     * point and class initialisation would fail. Entries registered here get this namespace, so
     * the first branch below becomes burntxdynamict_compat:smoldering_acacia_branch.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "burntxdynamict_compat");
    /**
     * registerBurningBranch("smoldering", "acacia", ...) joins its parts into the registry name
     * smoldering_acacia_branch. The ResourceLocation given to the constructor is
     * smoldering_acacia, without the _branch suffix, so a rename has to change both strings. The
     * whole Properties chain sits inside the lambda and runs only when the register invokes the
     * supplier. setFlammability(0) and setFireSpreadSpeed(0) are called on the new
     * SmolderingBranch before it is returned, so the registered instance already carries both zero
     * values.
     */
    public static final RegistryObject<Block> SMOLDERING_ACACIA_BRANCH = registerBurningBranch("smoldering", "acacia",
            () -> new SmolderingBranch(new ResourceLocation("burntxdynamict_compat", "smoldering_acacia"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 6)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This chain is the same as the acacia one except for the wood argument and the constructor
     * id, which give smoldering_birch_branch and smoldering_birch. The m_60953_ lambda ignores its
     * state argument and returns 6 for every state. All eight smoldering branches use that
     * constant.
     */
    public static final RegistryObject<Block> SMOLDERING_BIRCH_BRANCH = registerBurningBranch("smoldering", "birch",
            () -> new SmolderingBranch(new ResourceLocation("burntxdynamict_compat", "smoldering_birch"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 6)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));

    /**
     * Each supplier builds its own Properties object, so changing this chain changes only
     * smoldering_cherry_branch and leaves the other woods alone.
     */
    public static final RegistryObject<Block> SMOLDERING_CHERRY_BRANCH = registerBurningBranch("smoldering", "cherry",
            () -> new SmolderingBranch(new ResourceLocation("burntxdynamict_compat", "smoldering_cherry"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 6)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));

    /**
     * The wood string already contains an underscore, and the join adds two more, giving
     * smoldering_dark_oak_branch. That name still fits ResourceLocation path rules because it has
     * only lowercase letters and underscores. Dark oak also has surface roots and a thick branch
     * further down.
     */
    public static final RegistryObject<Block> SMOLDERING_DARK_OAK_BRANCH = registerBurningBranch("smoldering", "dark_oak",
            () -> new SmolderingBranch(new ResourceLocation("burntxdynamict_compat", "smoldering_dark_oak"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 6)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));

    /**
     * The registry name comes only from the string arguments, never from the field name or its
     * position. Placing oak after dark_oak therefore changes nothing, and this entry is
     * smoldering_oak_branch.
     */
    public static final RegistryObject<Block> SMOLDERING_OAK_BRANCH = registerBurningBranch("smoldering", "oak",
            () -> new SmolderingBranch(new ResourceLocation("burntxdynamict_compat", "smoldering_oak"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 6)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));

    /**
     * Jungle is one of the two woods, with dark oak, that also get surface roots and a thick
     * branch for every state kind. This thin branch registers as smoldering_jungle_branch.
     */
    public static final RegistryObject<Block> SMOLDERING_JUNGLE_BRANCH = registerBurningBranch("smoldering", "jungle",
            () -> new SmolderingBranch(new ResourceLocation("burntxdynamict_compat", "smoldering_jungle"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 6)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));

    /**
     * Mangrove has only thin branches and smoldering leaves here, with no root or thick branch.
     * This entry registers as smoldering_mangrove_branch.
     */
    public static final RegistryObject<Block> SMOLDERING_MANGROVE_BRANCH = registerBurningBranch("smoldering", "mangrove",
            () -> new SmolderingBranch(new ResourceLocation("burntxdynamict_compat", "smoldering_mangrove"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 6)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));

    /**
     * Spruce has thick branches but no surface root. This thin branch registers as
     * smoldering_spruce_branch.
     */
    public static final RegistryObject<Block> SMOLDERING_SPRUCE_BRANCH = registerBurningBranch("smoldering", "spruce",
            () -> new SmolderingBranch(new ResourceLocation("burntxdynamict_compat", "smoldering_spruce"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 6)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));

    /**
     * Blazing branches repeat the smoldering chain with two changes: they build a BlazingBranch,
     * and the m_60953_ lambda returns 9 instead of 6. The constants across the thin branch kinds
     * run ember 3, smoldering 6, blazing 9. This entry registers as blazing_acacia_branch with
     * constructor id blazing_acacia.
     */
    public static final RegistryObject<Block> BLAZING_ACACIA_BRANCH = registerBurningBranch("blazing", "acacia",
            () -> new BlazingBranch(new ResourceLocation("burntxdynamict_compat", "blazing_acacia"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 9)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * The wood argument birch gives blazing_birch_branch. The lambda still returns 9 for every
     * state.
     */
    public static final RegistryObject<Block> BLAZING_BIRCH_BRANCH = registerBurningBranch("blazing", "birch",
            () -> new BlazingBranch(new ResourceLocation("burntxdynamict_compat", "blazing_birch"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 9)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as blazing_cherry_branch. Its Properties chain is separate from the
     * smoldering cherry one, even though the calls are the same apart from the constant.
     */
    public static final RegistryObject<Block> BLAZING_CHERRY_BRANCH = registerBurningBranch("blazing", "cherry",
            () -> new BlazingBranch(new ResourceLocation("burntxdynamict_compat", "blazing_cherry"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 9)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as blazing_dark_oak_branch. A matching blazing thick branch and blazing
     * root exist for dark oak below.
     */
    public static final RegistryObject<Block> BLAZING_DARK_OAK_BRANCH = registerBurningBranch("blazing", "dark_oak",
            () -> new BlazingBranch(new ResourceLocation("burntxdynamict_compat", "blazing_dark_oak"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 9)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as blazing_oak_branch. Oak has no thick branch or root, but it does
     * have its own smoldering leaves.
     */
    public static final RegistryObject<Block> BLAZING_OAK_BRANCH = registerBurningBranch("blazing", "oak",
            () -> new BlazingBranch(new ResourceLocation("burntxdynamict_compat", "blazing_oak"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 9)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as blazing_jungle_branch, with constructor id blazing_jungle.
     */
    public static final RegistryObject<Block> BLAZING_JUNGLE_BRANCH = registerBurningBranch("blazing", "jungle",
            () -> new BlazingBranch(new ResourceLocation("burntxdynamict_compat", "blazing_jungle"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 9)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as blazing_mangrove_branch. It is the only blazing form for mangrove.
     */
    public static final RegistryObject<Block> BLAZING_MANGROVE_BRANCH = registerBurningBranch("blazing", "mangrove",
            () -> new BlazingBranch(new ResourceLocation("burntxdynamict_compat", "blazing_mangrove"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 9)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as blazing_spruce_branch, while blazing_spruce_thick_branch covers the
     * thick form.
     */
    public static final RegistryObject<Block> BLAZING_SPRUCE_BRANCH = registerBurningBranch("blazing", "spruce",
            () -> new BlazingBranch(new ResourceLocation("burntxdynamict_compat", "blazing_spruce"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 9)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * Ember branches use the same chain with an EmberBranch and a constant of 3, the lowest of the
     * three m_60953_ values. This entry registers as ember_acacia_branch.
     */
    public static final RegistryObject<Block> EMBER_ACACIA_BRANCH = registerBurningBranch("ember", "acacia",
            () -> new EmberBranch(new ResourceLocation("burntxdynamict_compat", "ember_acacia"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 3)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as ember_birch_branch, with constructor id ember_birch.
     */
    public static final RegistryObject<Block> EMBER_BIRCH_BRANCH = registerBurningBranch("ember", "birch",
            () -> new EmberBranch(new ResourceLocation("burntxdynamict_compat", "ember_birch"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 3)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as ember_cherry_branch. The two zero setters run here as in every thin
     * branch.
     */
    public static final RegistryObject<Block> EMBER_CHERRY_BRANCH = registerBurningBranch("ember", "cherry",
            () -> new EmberBranch(new ResourceLocation("burntxdynamict_compat", "ember_cherry"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 3)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as ember_dark_oak_branch. It is paired with ember_dark_oak_root and
     * ember_dark_oak_thick_branch below.
     */
    public static final RegistryObject<Block> EMBER_DARK_OAK_BRANCH = registerBurningBranch("ember", "dark_oak",
            () -> new EmberBranch(new ResourceLocation("burntxdynamict_compat", "ember_dark_oak"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 3)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as ember_oak_branch.
     */
    public static final RegistryObject<Block> EMBER_OAK_BRANCH = registerBurningBranch("ember", "oak",
            () -> new EmberBranch(new ResourceLocation("burntxdynamict_compat", "ember_oak"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 3)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as ember_jungle_branch. It is paired with ember_jungle_root and
     * ember_jungle_thick_branch.
     */
    public static final RegistryObject<Block> EMBER_JUNGLE_BRANCH = registerBurningBranch("ember", "jungle",
            () -> new EmberBranch(new ResourceLocation("burntxdynamict_compat", "ember_jungle"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 3)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as ember_mangrove_branch.
     */
    public static final RegistryObject<Block> EMBER_MANGROVE_BRANCH = registerBurningBranch("ember", "mangrove",
            () -> new EmberBranch(new ResourceLocation("burntxdynamict_compat", "ember_mangrove"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 3)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as ember_spruce_branch. It is the last entry whose chain includes an
     * m_60953_ call before the burnt group.
     */
    public static final RegistryObject<Block> EMBER_SPRUCE_BRANCH = registerBurningBranch("ember", "spruce",
            () -> new EmberBranch(new ResourceLocation("burntxdynamict_compat", "ember_spruce"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_()
                            .m_60953_((state) -> 3)
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * Burnt branches drop only the m_60953_ light lambda that the smoldering, blazing and ember
     * branches have. Everything else in the chain, m_60977_ included, matches those three.
     */
    public static final RegistryObject<Block> BURNT_ACACIA_BRANCH = registerBurningBranch("burnt", "acacia",
            () -> new BurntBranch(new ResourceLocation("burntxdynamict_compat", "burnt_acacia"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_().m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * Burnt branches still go through registerBurningBranch, so "burnt" and "birch" become
     * burnt_birch_branch. The constructor id is burnt_birch.
     */
    public static final RegistryObject<Block> BURNT_BIRCH_BRANCH = registerBurningBranch("burnt", "birch",
            () -> new BurntBranch(new ResourceLocation("burntxdynamict_compat", "burnt_birch"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_().m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as burnt_cherry_branch. The two zero setters are applied as for the
     * burning kinds.
     */
    public static final RegistryObject<Block> BURNT_CHERRY_BRANCH = registerBurningBranch("burnt", "cherry",
            () -> new BurntBranch(new ResourceLocation("burntxdynamict_compat", "burnt_cherry"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_().m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as burnt_dark_oak_branch. It is matched by burnt_dark_oak_root and
     * burnt_dark_oak_thick_branch.
     */
    public static final RegistryObject<Block> BURNT_DARK_OAK_BRANCH = registerBurningBranch("burnt", "dark_oak",
            () -> new BurntBranch(new ResourceLocation("burntxdynamict_compat", "burnt_dark_oak"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_().m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as burnt_oak_branch.
     */
    public static final RegistryObject<Block> BURNT_OAK_BRANCH = registerBurningBranch("burnt", "oak",
            () -> new BurntBranch(new ResourceLocation("burntxdynamict_compat", "burnt_oak"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_().m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as burnt_jungle_branch.
     */
    public static final RegistryObject<Block> BURNT_JUNGLE_BRANCH = registerBurningBranch("burnt", "jungle",
            () -> new BurntBranch(new ResourceLocation("burntxdynamict_compat", "burnt_jungle"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_().m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as burnt_mangrove_branch.
     */
    public static final RegistryObject<Block> BURNT_MANGROVE_BRANCH = registerBurningBranch("burnt", "mangrove",
            () -> new BurntBranch(new ResourceLocation("burntxdynamict_compat", "burnt_mangrove"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_().m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as burnt_spruce_branch.
     */
    public static final RegistryObject<Block> BURNT_SPRUCE_BRANCH = registerBurningBranch("burnt", "spruce",
            () -> new BurntBranch(new ResourceLocation("burntxdynamict_compat", "burnt_spruce"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283818_)
                            .m_278183_().m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * Sooty branches skip registerBurningBranch and pass the full name as a literal.
     * sooty_acacia_branch is also what registerBurningBranch("sooty", "acacia") would produce, so
     * the names follow the same pattern whichever route is used. Their chain uses
     * MapColor.f_283825_ rather than the f_283818_ of the other thin branches, and it has no
     * m_60953_ call.
     */
    public static final RegistryObject<Block> SOOTY_ACACIA_BRANCH = registerBlock("sooty_acacia_branch",
            () -> new SootyBranch(new ResourceLocation("burntxdynamict_compat", "sooty_acacia"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as sooty_birch_branch with constructor id sooty_birch. The literal name
     * and the id must be kept in step by hand, since no helper derives one from the other.
     */
    public static final RegistryObject<Block> SOOTY_BIRCH_BRANCH = registerBlock("sooty_birch_branch",
            () -> new SootyBranch(new ResourceLocation("burntxdynamict_compat", "sooty_birch"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as sooty_cherry_branch.
     */
    public static final RegistryObject<Block> SOOTY_CHERRY_BRANCH = registerBlock("sooty_cherry_branch",
            () -> new SootyBranch(new ResourceLocation("burntxdynamict_compat", "sooty_cherry"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as sooty_dark_oak_branch.
     */
    public static final RegistryObject<Block> SOOTY_DARK_OAK_BRANCH = registerBlock("sooty_dark_oak_branch",
            () -> new SootyBranch(new ResourceLocation("burntxdynamict_compat", "sooty_dark_oak"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as sooty_oak_branch.
     */
    public static final RegistryObject<Block> SOOTY_OAK_BRANCH = registerBlock("sooty_oak_branch",
            () -> new SootyBranch(new ResourceLocation("burntxdynamict_compat", "sooty_oak"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as sooty_jungle_branch.
     */
    public static final RegistryObject<Block> SOOTY_JUNGLE_BRANCH = registerBlock("sooty_jungle_branch",
            () -> new SootyBranch(new ResourceLocation("burntxdynamict_compat", "sooty_jungle"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as sooty_mangrove_branch.
     */
    public static final RegistryObject<Block> SOOTY_MANGROVE_BRANCH = registerBlock("sooty_mangrove_branch",
            () -> new SootyBranch(new ResourceLocation("burntxdynamict_compat", "sooty_mangrove"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));
    /**
     * This entry registers as sooty_spruce_branch. It is the last thin branch, giving eight per
     * kind across five kinds.
     */
    public static final RegistryObject<Block> SOOTY_SPRUCE_BRANCH = registerBlock("sooty_spruce_branch",
            () -> new SootyBranch(new ResourceLocation("burntxdynamict_compat", "sooty_spruce"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()).setFlammability(0).setFireSpreadSpeed(0));

    /**
     * Root constructors receive only a Dynamic Trees Family, with no Properties chain,
     * ResourceLocation or zero setters from this file. Family.REGISTRY.get sits inside the
     * supplier, so the lookup of dynamictrees:jungle runs when BLOCKS creates the entry, not when
     * ModBlocks loads.
     */
    public static final RegistryObject<Block> SOOTY_JUNGLE_ROOT = registerBlock("sooty_jungle_root",
            () -> new SootySurfaceRoot(Family.REGISTRY.get(new ResourceLocation("dynamictrees", "jungle"))));
    /**
     * This entry looks up the dynamictrees:dark_oak family and registers as sooty_dark_oak_root.
     * The two root woods are declared jungle first here but dark oak first for every other kind,
     * and that order has no effect on the names.
     */
    public static final RegistryObject<Block> SOOTY_DARK_OAK_ROOT = registerBlock("sooty_dark_oak_root",
            () -> new SootySurfaceRoot(Family.REGISTRY.get(new ResourceLocation("dynamictrees", "dark_oak"))));
    /**
     * This entry registers as smoldering_dark_oak_root. A new key object is built on each call, so
     * the lookup goes by value and does not depend on sharing the instance used by the sooty root.
     */
    public static final RegistryObject<Block> SMOLDERING_DARK_OAK_ROOT = registerBlock("smoldering_dark_oak_root", () -> new SmolderingSurfaceRoot(
            Family.REGISTRY.get(new ResourceLocation("dynamictrees", "dark_oak"))));

    /**
     * This entry registers as smoldering_jungle_root, bound to the same jungle family as the sooty
     * jungle root.
     */
    public static final RegistryObject<Block> SMOLDERING_JUNGLE_ROOT = registerBlock("smoldering_jungle_root", () -> new SmolderingSurfaceRoot(
            Family.REGISTRY.get(new ResourceLocation("dynamictrees", "jungle"))));

    /**
     * This entry registers as blazing_dark_oak_root.
     */
    public static final RegistryObject<Block> BLAZING_DARK_OAK_ROOT = registerBlock("blazing_dark_oak_root", () -> new BlazingSurfaceRoot(
            Family.REGISTRY.get(new ResourceLocation("dynamictrees", "dark_oak"))));

    /**
     * This entry registers as blazing_jungle_root.
     */
    public static final RegistryObject<Block> BLAZING_JUNGLE_ROOT = registerBlock("blazing_jungle_root", () -> new BlazingSurfaceRoot(
            Family.REGISTRY.get(new ResourceLocation("dynamictrees", "jungle"))));

    /**
     * This entry registers as ember_dark_oak_root.
     */
    public static final RegistryObject<Block> EMBER_DARK_OAK_ROOT = registerBlock("ember_dark_oak_root", () -> new EmberSurfaceRoot(
            Family.REGISTRY.get(new ResourceLocation("dynamictrees", "dark_oak"))));

    /**
     * This entry registers as ember_jungle_root.
     */
    public static final RegistryObject<Block> EMBER_JUNGLE_ROOT = registerBlock("ember_jungle_root", () -> new EmberSurfaceRoot(
            Family.REGISTRY.get(new ResourceLocation("dynamictrees", "jungle"))));

    /**
     * This entry registers as burnt_dark_oak_root.
     */
    public static final RegistryObject<Block> BURNT_DARK_OAK_ROOT = registerBlock("burnt_dark_oak_root", () -> new BurntSurfaceRoot(
            Family.REGISTRY.get(new ResourceLocation("dynamictrees", "dark_oak"))));

    /**
     * This entry registers as burnt_jungle_root. This completes the ten roots: five kinds times
     * two woods.
     */
    public static final RegistryObject<Block> BURNT_JUNGLE_ROOT = registerBlock("burnt_jungle_root", () -> new BurntSurfaceRoot(
            Family.REGISTRY.get(new ResourceLocation("dynamictrees", "jungle"))));

    /**
     * Thick branches differ from the thin chain in three ways. Every kind uses MapColor.f_283825_,
     * smoldering, blazing and ember included. None has an m_60953_ call. None calls
     * setFlammability or setFireSpreadSpeed. The constructor id sooty_dark_oak_thick is shorter
     * than the registry name sooty_dark_oak_thick_branch.
     */
    public static final RegistryObject<Block> SOOTY_DARK_OAK_THICK_BRANCH = registerBlock("sooty_dark_oak_thick_branch",
            () -> new SootyThickBranch(new ResourceLocation("burntxdynamict_compat", "sooty_dark_oak_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * Unlike the thin SmolderingBranch entries, this smoldering thick branch has no m_60953_
     * constant. It registers as smoldering_dark_oak_thick_branch.
     */
    public static final RegistryObject<Block> SMOLDERING_DARK_OAK_THICK_BRANCH = registerBlock("smoldering_dark_oak_thick_branch",
            () -> new SmolderingThickBranch(new ResourceLocation("burntxdynamict_compat", "smoldering_dark_oak_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * This entry registers as blazing_dark_oak_thick_branch. It uses the same chain as the sooty
     * thick branch, with only the class and the two strings changed.
     */
    public static final RegistryObject<Block> BLAZING_DARK_OAK_THICK_BRANCH = registerBlock("blazing_dark_oak_thick_branch",
            () -> new BlazingThickBranch(new ResourceLocation("burntxdynamict_compat", "blazing_dark_oak_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * This entry registers as ember_dark_oak_thick_branch, with id ember_dark_oak_thick.
     */
    public static final RegistryObject<Block> EMBER_DARK_OAK_THICK_BRANCH = registerBlock("ember_dark_oak_thick_branch",
            () -> new EmberThickBranch(new ResourceLocation("burntxdynamict_compat", "ember_dark_oak_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * This entry registers as burnt_dark_oak_thick_branch. It closes the dark oak set of five
     * kinds.
     */
    public static final RegistryObject<Block> BURNT_DARK_OAK_THICK_BRANCH = registerBlock("burnt_dark_oak_thick_branch",
            () -> new BurntThickBranch(new ResourceLocation("burntxdynamict_compat", "burnt_dark_oak_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * The jungle set begins here, in the same kind order: sooty, smoldering, blazing, ember,
     * burnt. This entry is sooty_jungle_thick_branch.
     */
    public static final RegistryObject<Block> SOOTY_JUNGLE_THICK_BRANCH = registerBlock("sooty_jungle_thick_branch",
            () -> new SootyThickBranch(new ResourceLocation("burntxdynamict_compat", "sooty_jungle_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * This entry registers as smoldering_jungle_thick_branch.
     */
    public static final RegistryObject<Block> SMOLDERING_JUNGLE_THICK_BRANCH = registerBlock("smoldering_jungle_thick_branch",
            () -> new SmolderingThickBranch(new ResourceLocation("burntxdynamict_compat", "smoldering_jungle_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * This entry registers as blazing_jungle_thick_branch.
     */
    public static final RegistryObject<Block> BLAZING_JUNGLE_THICK_BRANCH = registerBlock("blazing_jungle_thick_branch",
            () -> new BlazingThickBranch(new ResourceLocation("burntxdynamict_compat", "blazing_jungle_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * This entry registers as ember_jungle_thick_branch.
     */
    public static final RegistryObject<Block> EMBER_JUNGLE_THICK_BRANCH = registerBlock("ember_jungle_thick_branch",
            () -> new EmberThickBranch(new ResourceLocation("burntxdynamict_compat", "ember_jungle_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * This entry registers as burnt_jungle_thick_branch.
     */
    public static final RegistryObject<Block> BURNT_JUNGLE_THICK_BRANCH = registerBlock("burnt_jungle_thick_branch",
            () -> new BurntThickBranch(new ResourceLocation("burntxdynamict_compat", "burnt_jungle_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * Spruce is the third and last thick wood. It has no matching root. This entry is
     * sooty_spruce_thick_branch.
     */
    public static final RegistryObject<Block> SOOTY_SPRUCE_THICK_BRANCH = registerBlock("sooty_spruce_thick_branch",
            () -> new SootyThickBranch(new ResourceLocation("burntxdynamict_compat", "sooty_spruce_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * This entry registers as smoldering_spruce_thick_branch.
     */
    public static final RegistryObject<Block> SMOLDERING_SPRUCE_THICK_BRANCH = registerBlock("smoldering_spruce_thick_branch",
            () -> new SmolderingThickBranch(new ResourceLocation("burntxdynamict_compat", "smoldering_spruce_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * This entry registers as blazing_spruce_thick_branch.
     */
    public static final RegistryObject<Block> BLAZING_SPRUCE_THICK_BRANCH = registerBlock("blazing_spruce_thick_branch",
            () -> new BlazingThickBranch(new ResourceLocation("burntxdynamict_compat", "blazing_spruce_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * This entry registers as ember_spruce_thick_branch.
     */
    public static final RegistryObject<Block> EMBER_SPRUCE_THICK_BRANCH = registerBlock("ember_spruce_thick_branch",
            () -> new EmberThickBranch(new ResourceLocation("burntxdynamict_compat", "ember_spruce_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * This entry registers as burnt_spruce_thick_branch, giving fifteen thick branches in all.
     */
    public static final RegistryObject<Block> BURNT_SPRUCE_THICK_BRANCH = registerBlock("burnt_spruce_thick_branch",
            () -> new BurntThickBranch(new ResourceLocation("burntxdynamict_compat", "burnt_spruce_thick"),
                    BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_)
                            .m_284180_(MapColor.f_283825_)
                            .m_278183_()
                            .m_60977_()));
    /**
     * The field is typed to DynamicBurntLeavesBlock because registerBlock infers T from the
     * supplier, so get() yields the subtype without a cast. The block is built with
     * LeavesProperties.NULL. Its chain uses m_60978_(0.2F), PushReaction.DESTROY and
     * SoundType.f_154674_, and it is the only leaves entry with no m_60953_ call.
     */
    public static final RegistryObject<DynamicBurntLeavesBlock> DYNAMIC_BURNT_LEAVES = registerBlock("burnt_leaves",
            () -> new DynamicBurntLeavesBlock(LeavesProperties.NULL,
                    BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY).m_60960_((state, world, pos) -> {
                        // Ignores the state, world and position it receives and returns false in
                        // every case.
                        return false;
                    }).m_60971_((state, world, pos) -> {
                        // The m_60971_ lambda is also a constant false that reads none of its
                        // three arguments.
                        return false;
                    })));
    /**
     * This is the one smoldering leaves entry not tied to a wood. It is built as
     * DynamicSmolderingLeavesBlock, while the per-wood entries below use
     * DynamicSmolderingLeavesStartBlock. It shares the burnt leaves chain, with an m_60953_ lambda
     * added that returns 7 for every state.
     */
    public static final RegistryObject<DynamicSmolderingLeavesBlock> DYNAMIC_SMOLDERING_LEAVES = registerBlock("smoldering_leaves",
            () -> new DynamicSmolderingLeavesBlock(LeavesProperties.NULL,
                    BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY).m_60960_((state, world, pos) -> {
                        // This constant false matches the burnt leaves entry, so m_60960_ behaves
                        // the same on both kinds of leaves.
                        return false;
                    }).m_60971_((state, world, pos) -> {
                        // The m_60971_ lambda returns false here as well. The trailing m_60953_
                        // call, which returns 7, is the only place this chain differs from the
                        // burnt one.
                        return false;
                    }).m_60953_((state) -> 7)));
    /**
     * The per-wood leaves all pass LeavesProperties.NULL and the same Properties chain. The wood
     * therefore shows up only in the registry name, here smoldering_oak_leaves. Oak has leaves
     * here even though it has no thick branch or root.
     */
    public static final RegistryObject<DynamicSmolderingLeavesStartBlock> DYNAMIC_SMOLDERING_OAK_LEAVES = registerBlock("smoldering_oak_leaves",
            () -> new DynamicSmolderingLeavesStartBlock(LeavesProperties.NULL,
                    BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY).m_60960_((state, world, pos) -> {
                        // This false for m_60960_ repeats across all eight per-wood entries.
                        // Changing it means editing each copy, since no shared Properties helper
                        // exists.
                        return false;
                    }).m_60971_((state, world, pos) -> {
                        return false;
                    }).m_60953_((state) -> 7)));
    /**
     * This entry registers as smoldering_acacia_leaves and uses the same constant 7 as the generic
     * smoldering leaves.
     */
    public static final RegistryObject<DynamicSmolderingLeavesStartBlock> DYNAMIC_SMOLDERING_ACACIA_LEAVES = registerBlock("smoldering_acacia_leaves",
            () -> new DynamicSmolderingLeavesStartBlock(LeavesProperties.NULL,
                    BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY).m_60960_((state, world, pos) -> {
                        return false;
                    }).m_60971_((state, world, pos) -> {
                        return false;
                    }).m_60953_((state) -> 7)));
    /**
     * This entry registers as smoldering_birch_leaves.
     */
    public static final RegistryObject<DynamicSmolderingLeavesStartBlock> DYNAMIC_SMOLDERING_BIRCH_LEAVES = registerBlock("smoldering_birch_leaves",
            () -> new DynamicSmolderingLeavesStartBlock(LeavesProperties.NULL,
                    BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY).m_60960_((state, world, pos) -> {
                        return false;
                    }).m_60971_((state, world, pos) -> {
                        return false;
                    }).m_60953_((state) -> 7)));

    /**
     * This entry registers as smoldering_cherry_leaves.
     */
    public static final RegistryObject<DynamicSmolderingLeavesStartBlock> DYNAMIC_SMOLDERING_CHERRY_LEAVES = registerBlock("smoldering_cherry_leaves",
            () -> new DynamicSmolderingLeavesStartBlock(LeavesProperties.NULL,
                    BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY).m_60960_((state, world, pos) -> {
                        return false;
                    }).m_60971_((state, world, pos) -> {
                        return false;
                    }).m_60953_((state) -> 7)));
    /**
     * This entry registers as smoldering_dark_oak_leaves.
     */
    public static final RegistryObject<DynamicSmolderingLeavesStartBlock> DYNAMIC_SMOLDERING_DARK_OAK_LEAVES = registerBlock("smoldering_dark_oak_leaves",
            () -> new DynamicSmolderingLeavesStartBlock(LeavesProperties.NULL,
                    BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY).m_60960_((state, world, pos) -> {
                        return false;
                    }).m_60971_((state, world, pos) -> {
                        return false;
                    }).m_60953_((state) -> 7)));

    /**
     * This entry registers as smoldering_jungle_leaves.
     */
    public static final RegistryObject<DynamicSmolderingLeavesStartBlock> DYNAMIC_SMOLDERING_JUNGLE_LEAVES = registerBlock("smoldering_jungle_leaves",
            () -> new DynamicSmolderingLeavesStartBlock(LeavesProperties.NULL,
                    BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY).m_60960_((state, world, pos) -> {
                        return false;
                    }).m_60971_((state, world, pos) -> {
                        return false;
                    }).m_60953_((state) -> 7)));
    /**
     * This entry registers as smoldering_mangrove_leaves. Mangrove thus has thin branches and
     * leaves, but no root or thick branch.
     */
    public static final RegistryObject<DynamicSmolderingLeavesStartBlock> DYNAMIC_SMOLDERING_MANGROVE_LEAVES = registerBlock("smoldering_mangrove_leaves",
            () -> new DynamicSmolderingLeavesStartBlock(LeavesProperties.NULL,
                    BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY).m_60960_((state, world, pos) -> {
                        return false;
                    }).m_60971_((state, world, pos) -> {
                        return false;
                    }).m_60953_((state) -> 7)));
    /**
     * This entry registers as smoldering_spruce_leaves. It is the last registration, bringing the
     * leaves to ten: burnt, generic smoldering and eight per-wood smoldering.
     */
    public static final RegistryObject<DynamicSmolderingLeavesStartBlock> DYNAMIC_SMOLDERING_SPRUCE_LEAVES = registerBlock("smoldering_spruce_leaves",
            () -> new DynamicSmolderingLeavesStartBlock(LeavesProperties.NULL,
                    BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60978_(0.2F).m_60977_().m_60918_(SoundType.f_154674_).m_60955_().m_278183_().m_278166_(PushReaction.DESTROY).m_60960_((state, world, pos) -> {
                        return false;
                    }).m_60971_((state, world, pos) -> {
                        return false;
                    }).m_60953_((state) -> 7)));

    /**
     * Only composes the name; the supplier passes through untouched. ("blazing", "jungle") becomes
     * blazing_jungle_branch. Nothing is checked, so a null argument would become the text null
     * through string concatenation.
     */
    private static <T extends Block> RegistryObject<T> registerBurningBranch(String type, String wood, Supplier<T> factory) {
        return registerBlock(type + "_" + wood + "_branch", factory);
    }

    /**
     * The generic T is carried through from the supplier, so fields can be typed to a concrete
     * leaves class. BLOCKS.register records the name and supplier and returns a RegistryObject
     * that has no value until the registry event has run. A name already registered on BLOCKS
     * makes DeferredRegister throw IllegalArgumentException, which would abort class
     * initialisation.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        return BLOCKS.register(name, block);
    }

    /**
     * Must be called with the mod event bus before the block registry event fires. Otherwise the
     * suppliers are never invoked, and every field here stays an empty RegistryObject whose get()
     * cannot return a block.
     */
    public static void register(IEventBus eventBus) {
        // Touching ModBlocks here also forces its static initialisers to run. Every entry is
        // therefore already queued on BLOCKS when the register attaches to the bus.
        BLOCKS.register(eventBus);
    }
}
