/*
 * Keeps one handler per Looper in a static map, created on first request under the class lock;
 * clear removes every message and callback posted through that handler and leaves other handlers
 * on the same looper untouched.
 */
package com.brarara.camerasdk;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Work queued on a looper through this class, which can be dropped all at once.
 */
class LooperQueue extends Handler {
	private static final Map<Looper, LooperQueue> queues = new HashMap<Looper, LooperQueue>();

	private LooperQueue(Looper looper) {
		super(looper);
	}

	static synchronized LooperQueue forLooper(Looper looper) {
		LooperQueue queue = queues.get(looper);
		if (queue == null) {
			queue = new LooperQueue(looper);
			queues.put(looper, queue);
		}
		return queue;
	}

	void clear() {
		removeCallbacksAndMessages(null);
	}
}
