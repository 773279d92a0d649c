// Stand-in host's Mixin logger: WARN and worse to stderr.
package standin;

import org.spongepowered.asm.logging.*;

public class AgentLogger extends LoggerAdapterAbstract {
    public AgentLogger(String id) { super(id); }
    public String getType() { return "stderr"; }
    public void catching(Level l, Throwable t) { log(l, "Catching", t); }
    public <T extends Throwable> T throwing(T t) { return t; }
    public void log(Level l, String m, Throwable t) { log(l, m, new Object[] {t}); }
    public void log(Level l, String m, Object... a) {
        // Mixin's Level lists FATAL, ERROR and WARN first, so anything ordered after WARN (INFO,
        // DEBUG, TRACE) is dropped.
        if (l.compareTo(Level.WARN) > 0) return;
        FormattedMessage f = new FormattedMessage(m, a);
        System.err.println("[mixin/" + l + "] " + f.getMessage());
        if (f.hasThrowable()) f.getThrowable().printStackTrace();
    }
}
