// Registers an activity-result contract once and hands each result to the callback given at launch.
package base;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps a single pending callback: launch stores it and deliver hands the next result to it, so
 * one launcher serves many launches but only one at a time.
 */
public final class ActivityLauncher<I, O> {

    /** Receives the result of one launch. */
    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }

    /**
     * Shared by all instances so each registry launch gets a key not used before in this process,
     * e.g. "base.ActivityLauncher#1", then "#2".
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final ActivityResultContract<I, O> contract;
    private final ActivityResultLauncher<I> launcher;
    private OnActivityResult<O> callback;

    private ActivityLauncher(ActivityResultCaller caller, ActivityResultContract<I, O> contract) {
        this.contract = contract;
        // The contract is registered here, hence register's timing rule; every result of this
        // launcher is routed to deliver.
        this.launcher = caller.registerForActivityResult(contract, this::deliver);
    }

    /** Must be called before the caller is created (field init, onAttach or onCreate). */
    public static <I, O> ActivityLauncher<I, O> register(ActivityResultCaller caller, ActivityResultContract<I, O> contract) {
        return new ActivityLauncher<>(caller, contract);
    }

    /** Starts activities for a result. */
    public static ActivityLauncher<Intent, ActivityResult> register(ActivityResultCaller caller) {
        return register(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public static ActivityLauncher<Intent, ActivityResult> forFragment(Fragment fragment) {
        return register(fragment);
    }

    public void launch(I input, OnActivityResult<O> callback) {
        // The cast picks the options overload, since a bare null would match the registry overload
        // too.
        launch(input, callback, (ActivityOptionsCompat) null);
    }

    /** The callback replaces the one of an earlier launch whose result has not come back. */
    public void launch(I input, OnActivityResult<O> callback, ActivityOptionsCompat options) {
        this.callback = callback;
        launcher.launch(input, options);
    }

    /** Launches through another registry (e.g. the hosting activity's); the one-off entry is dropped after its result. */
    public void launch(I input, OnActivityResult<O> callback, ActivityResultRegistry registry) {
        // The lambda cannot name once before it is assigned, so it reads it through this one-slot
        // array, filled right after registering.
        final Object[] holder = new Object[1];
        // Each call registers a fresh entry that unregisters itself before passing the result on,
        // and it leaves this launcher's stored callback untouched.
        ActivityResultLauncher<I> once = registry.register("base.ActivityLauncher#" + NEXT_KEY.incrementAndGet(), contract, result -> {
            ((ActivityResultLauncher<?>) holder[0]).unregister();
            callback.onActivityResult(result);
        });
        holder[0] = once;
        once.launch(input);
    }

    private void deliver(O result) {
        OnActivityResult<O> target = callback;
        // Cleared before the call so a result is delivered once and the callback may start a new
        // launch that sets its own.
        callback = null;
        if (target != null) {
            target.onActivityResult(result);
        }
    }
}
