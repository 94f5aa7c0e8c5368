// Stand-in for Forge's construct event, not the real one: work handed to it is queued for the host
// to run after the event.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

import java.util.List;

public class FMLConstructModEvent extends Event {
	private final List<Runnable> queue;

	public FMLConstructModEvent(List<Runnable> queue) {
		this.queue = queue;
	}

	/**
	 * Returns nothing here, whereas Forge's enqueueWork returns a future for the work.
	 */
	public void enqueueWork(Runnable work) {
		queue.add(work);
	}
}
