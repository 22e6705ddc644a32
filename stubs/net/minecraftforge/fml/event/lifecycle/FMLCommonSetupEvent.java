// Stand-in for Forge's FMLCommonSetupEvent: work queued here runs after the listeners.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;

import net.minecraftforge.eventbus.api.*;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    public void enqueueWork(Runnable task) { work.add(task); }

    public void runQueuedWork() { work.forEach(Runnable::run); }
}
