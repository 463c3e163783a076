/*
 * Runnable that performs one PipeClient request and, unless the request returns -1, calls
 * WorkScheduler's enqueueOlCfgUpdate.
 */
package com.tz.gg.appproxy.data;

import com.tz.gg.appproxy.work.WorkScheduler;
import com.tz.gg.pipe.PipeClient;

public final class HeartbeatTask implements Runnable {

  @Override
  public void run() {
    long res = client.request(900000L);
    if (res != -1L) {
      WorkScheduler.instance.enqueueOlCfgUpdate(1L);
    }
  }

  private final PipeClient client = new PipeClient();
}
