// Stand-in for Forge's part of running Mixin: the system class loader, passing game and mod classes through Mixin.
package mixinhost;

import java.io.IOException;
import java.io.InputStream;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class HostClassLoader extends ClassLoader {
    static IMixinTransformer transformer;

    public HostClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.startsWith("net.minecraft") && !name.startsWith("com.prinovan")) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            // Mixin starts here on the first game or mod class requested, not during launch as
            // under Forge.
            if (transformer == null) {
                MixinBootstrap.init();
                Mixins.addConfiguration("limitless_cmd.mixins.json");
                MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT); // a client with its integrated server
                MixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
            }
            try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) throw new ClassNotFoundException(name);
                byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
