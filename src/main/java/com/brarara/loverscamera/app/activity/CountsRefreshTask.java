/*
 * Recounts the praises and themes for the owner's activity entry, writes both counts onto the
 * entry and saves it through the data loader.
 */
package com.brarara.loverscamera.app.activity;

class CountsRefreshTask implements Runnable {
    final ActivityTitleActivity owner;

    CountsRefreshTask(ActivityTitleActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            int pariseCount1 = this.owner.entryStore.countPariseCount(this.owner.activityEntry.activityId);
            int activityCount1 = this.owner.entryStore.countThemesByActivity(this.owner.activityEntry.activityId);
            // Both counts are read before either field is written, so if either count throws, the
            // entry stays unchanged and unsaved. The exception is printed and swallowed.
            this.owner.activityEntry.pariseCount = pariseCount1;
            this.owner.activityEntry.activityCount = activityCount1;
            this.owner.dataLoader.saveRecord(this.owner.activityEntry);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
