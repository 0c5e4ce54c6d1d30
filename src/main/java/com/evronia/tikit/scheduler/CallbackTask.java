package com.evronia.tikit.scheduler;

import android.content.Context;

class CallbackTask extends Task {
    final Runnable action;
    final TaskScheduler scheduler;
    
    CallbackTask(TaskScheduler scheduler, Context ctx, Runnable action) {
        super(ctx);
        this.scheduler = scheduler;
        this.action = action;
    }
    
    @Override
    public void execute() {
        if(action != null) {
            action.run();
        }
    }
}
