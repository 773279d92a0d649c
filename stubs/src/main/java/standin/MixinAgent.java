// Stand-in host's mixin agent: applies the mods' mixins at class load with the real Mixin library.
package standin;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.*;
import java.security.*;
import java.util.*;
import java.util.regex.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

public final class MixinAgent {
    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        // A regex line scan instead of FML's TOML parsing: only one-line, double-quoted config
        // entries under [[mixins]] count.
        Pattern cfg = Pattern.compile("config\\s*=\\s*\"([^\"]+)\".*");
        for (URL u : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml")))
            try (BufferedReader r = new BufferedReader(new InputStreamReader(u.openStream(), "UTF-8"))) {
                boolean in = false;
                for (String l; (l = r.readLine()) != null; ) {
                    Matcher m = cfg.matcher(l = l.strip());
                    if (l.startsWith("[")) in = l.startsWith("[[mixins]]");
                    else if (in && m.matches()) Mixins.addConfiguration(m.group(1));
                }
            }
        // Always client, where FML sets the side from the running distribution.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method go = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        go.setAccessible(true);
        go.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer t = AgentService.factory.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader cl, String n, Class<?> c, ProtectionDomain d, byte[] b) {
                if (cl == null || n == null || n.matches("(org/spongepowered|org/objectweb|standin)/.*")) return null;
                try {
                    byte[] o = t.transformClassBytes(n.replace('/', '.'), n.replace('/', '.'), b);
                    return o == b ? null : o;
                } catch (Throwable e) {
                    System.err.println("[standin] mixin transform of " + n + " failed:");
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }
}
