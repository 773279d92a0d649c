// Stand-in host's Mixin service: classes, class bytes and resources come from the system class loader.
package standin;

import java.io.*;
import java.net.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class AgentService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    static final ClassLoader CL = ClassLoader.getSystemClassLoader();
    static IMixinTransformerFactory factory;

    public void offer(IMixinInternal i) {
        if (i instanceof IMixinTransformerFactory f) factory = f;
        super.offer(i);
    }
    public String getName() { return "Standin"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String n) { return CL.getResourceAsStream(n); }
    protected ILogger createLogger(String n) { return new AgentLogger(n); }
    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String n) throws ClassNotFoundException { return findClass(n, true); }
    public Class<?> findClass(String n, boolean i) throws ClassNotFoundException { return Class.forName(n, i, CL); }
    public Class<?> findAgentClass(String n, boolean i) throws ClassNotFoundException { return findClass(n, i); }
    public ClassNode getClassNode(String n) throws ClassNotFoundException, IOException { return getClassNode(n, true); }
    public ClassNode getClassNode(String n, boolean t) throws ClassNotFoundException, IOException { return getClassNode(n, t, ClassReader.EXPAND_FRAMES); }
    /**
     * Ignores the runTransformers flag and reads the raw class file, where a host service would
     * run its other transformers when it is true.
     */
    public ClassNode getClassNode(String n, boolean t, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = CL.getResourceAsStream(n.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(n);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }
}
