// Stand-in for Forge's ModLauncher Mixin launch plugin: a Java agent that boots Mixin and runs its transformer.
package net.minecraftforge.mixinhost;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Arrays;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinAgent {
    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (String config : args == null ? new String[0] : args.split(",")) {
            if (!config.isBlank()) Mixins.addConfiguration(config.trim());
        }
        // gotoPhase is not public, so reflection steps Mixin through INIT and then DEFAULT before
        // the transformer is installed.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                if (loader == null || className == null || MixinServiceStandIn.transformer == null) return null;
                try {
                    String name = className.replace('/', '.');
                    byte[] out = MixinServiceStandIn.transformer.transformClassBytes(name, name, bytes);
                    return out == null || Arrays.equals(out, bytes) ? null : out;
                } catch (Throwable t) {
                    t.printStackTrace(); // the JVM would swallow it silently
                    return null;
                }
            }
        });
    }
}
