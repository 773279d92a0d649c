/*
 * Answers each lighting and overlay setting on the client, preferring the Rules last received from
 * the server and falling back to the local Config when none are held. apply stores the server's
 * record and clear returns to local values. The field is volatile so any thread reading a setting
 * sees the latest record.
 */
package com.zalletec.rangesdarkness;

import java.util.List;

public final class ClientRules {
    private static volatile Networking.Rules synced;

    public static void apply(Networking.Rules rules) { synced = rules; }
    public static void clear() { synced = null; }

    public static boolean darkness() { return synced == null ? Config.DARKNESS.get() : synced.darkness(); }
    public static double cave() { return synced == null ? Config.CAVE_FLOOR.get() : synced.cave(); }
    public static double fullMoon() { return synced == null ? Config.FULL_MOON.get() : synced.fullMoon(); }
    public static double newMoon() { return synced == null ? Config.NEW_MOON.get() : synced.newMoon(); }
    public static double nether() { return synced == null ? Config.NETHER.get() : synced.nether(); }
    public static double end() { return synced == null ? Config.END.get() : synced.end(); }
    public static boolean dynamic() { return synced == null ? Config.DYNAMIC.get() : synced.dynamic(); }
    public static boolean drops() { return synced == null ? Config.DROPS.get() : synced.drops(); }
    public static int glowSquid() { return synced == null ? Config.GLOW_SQUID.get() : synced.glowSquid(); }
    public static boolean mobs() { return synced == null ? Config.MOB_EQUIPMENT.get() : synced.mobs(); }
    public static boolean underwater() { return synced == null ? Config.UNDERWATER.get() : synced.underwater(); }
    public static int helmet() { return synced == null ? Config.HELMET_LIGHT.get() : synced.helmet(); }
    public static boolean overlay() { return synced == null ? Config.OVERLAY.get() : synced.overlay(); }
    public static int radius() { return synced == null ? Config.RADIUS.get() : synced.radius(); }
    /**
     * Lists arrive newline-joined and are split back; an empty joined string yields one empty
     * entry rather than an empty list. Local values are copied into an immutable list.
     */
    public static List<String> dimensions() { return synced == null ? List.copyOf(Config.DIMENSIONS.get()) : List.of(synced.dimensions().split("\n")); }
    public static List<String> blocks() { return synced == null ? List.copyOf(Config.BLOCK_LIGHTS.get()) : List.of(synced.blocks().split("\n")); }
    public static List<String> items() { return synced == null ? List.copyOf(Config.ITEM_LIGHTS.get()) : List.of(synced.items().split("\n")); }

    private ClientRules() {}
}
