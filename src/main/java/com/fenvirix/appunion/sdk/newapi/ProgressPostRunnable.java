/*
 * Runs on the main handler and gives the timer task's listener the current progress of the task
 * found by the timer task's key.
 */
package com.fenvirix.appunion.sdk.newapi;

class ProgressPostRunnable implements Runnable {
    final ProgressTimerTask taskt;

    ProgressPostRunnable(ProgressTimerTask taskt) {
        this.taskt = taskt;
    }

    @Override
    public void run() {
        if (taskt.listener != null) {
            taskt.listener.onProgress(taskt.downloader.findTask(taskt.key).getProgress());
        }
    }
}
