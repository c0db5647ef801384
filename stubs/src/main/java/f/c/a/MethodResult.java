// Stand-in for what a DeepLinkDispatch entry's method built (a dispatch result's `e`): an intent
// (`a_5`) or a task stack (`b`); both are null when the method built neither.
package f.c.a;

import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

public final class MethodResult {
    public final Intent a_5;
    public final TaskStackBuilder b;

    MethodResult(Object built) {
        this.a_5 = built instanceof Intent ? (Intent) built : null;
        this.b = built instanceof TaskStackBuilder ? (TaskStackBuilder) built : null;
    }
}
