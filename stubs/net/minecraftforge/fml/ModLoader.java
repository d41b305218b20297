// Forge stand-in.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.common.MinecraftForge;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public class ModLoader {
    public static void loadMods() throws Exception {
        Path root = Path.of(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            ClassNode node = new ClassNode();
            new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
            if (node.visibleAnnotations == null) continue;
            for (AnnotationNode annotation : node.visibleAnnotations) {
                if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod;")) {
                    Class.forName(node.name.replace('/', '.')).getConstructor().newInstance();
                } else if (annotation.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) {
                    // All subscribers join the one game bus, while Forge also honours the
                    // annotation's bus and side values.
                    MinecraftForge.EVENT_BUS.register(Class.forName(node.name.replace('/', '.')));
                }
            }
        }
    }
}
