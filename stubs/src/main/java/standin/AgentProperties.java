// Stand-in host's Mixin global property service: an in-memory map.
package standin;

import java.util.*;
import org.spongepowered.asm.service.*;

@SuppressWarnings("unchecked")
public class AgentProperties implements IGlobalPropertyService {
    /**
     * Record equality goes by name, so keys resolved separately for one name reach the same map
     * entry.
     */
    record Key(String name) implements IPropertyKey {}
    static final Map<IPropertyKey, Object> MAP = Collections.synchronizedMap(new HashMap<>());

    public IPropertyKey resolveKey(String n) { return new Key(n); }
    public <T> T getProperty(IPropertyKey k) { return (T) MAP.get(k); }
    public void setProperty(IPropertyKey k, Object v) { MAP.put(k, v); }
    public <T> T getProperty(IPropertyKey k, T d) { return (T) MAP.getOrDefault(k, d); }
    public String getPropertyString(IPropertyKey k, String d) { Object v = MAP.get(k); return v == null ? d : v.toString(); }
}
