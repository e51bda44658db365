/*
 * Wraps an Android Context in a small holder from create(), so string resources can be looked up
 * by id and the context handed on later.
 */
package sky.programs.regexh;

import android.content.Context;

public class Constants {

    public static ConstantsContext create(Context context) {
        return new ConstantsContext(context);
    }

    public static class ConstantsContext{

        private final Context context;

        ConstantsContext(Context context) {
            this.context = context;
        }

        public String get(final int id) {
            return getContext().getResources().getString(id);
        }

        public Context getContext(){
            return this.context;
        }
    }

}
