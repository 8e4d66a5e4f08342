package app.compat;

import android.content.Context;
import android.os.UserManager;

public class UserLockState {

   /**
    * Asks the system UserManager whether the current user is unlocked.
    */
   public static boolean isUserUnlocked2(Context context) {
      UserManager um = context.getSystemService(UserManager.class);
      return um.isUserUnlocked();
   }

}
