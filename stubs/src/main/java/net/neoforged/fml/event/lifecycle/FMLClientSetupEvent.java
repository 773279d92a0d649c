// Stand-in for NeoForge's FMLClientSetupEvent.
package net.neoforged.fml.event.lifecycle;
import java.util.*;
import java.util.concurrent.*;
import net.neoforged.bus.api.*;
public class FMLClientSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();
    /**
     * Each task waits in the list until runQueuedWork is called, and its future completes only
     * after the task returns normally.
     */
    public CompletableFuture<Void> enqueueWork(Runnable r) { CompletableFuture<Void> f = new CompletableFuture<>(); work.add(() -> { r.run(); f.complete(null); }); return f; }
    public void runQueuedWork() { work.forEach(Runnable::run); }
}
