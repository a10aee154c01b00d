// Stand-in for gms Tasks under the invented name util.TaskUtils that ComponentDispatcher uses:
// completed(v) hands on to the served Tasks.forResult (the live kind 21 continuation returns it);
// shieldEnabled is the Facebook SDK crash-shield flag read only by dead roles.
package util;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TaskUtils {
    public static boolean shieldEnabled;

    public static <T> Task<T> completed(T value) {
        return Tasks.forResult(value);
    }
}
