/*
 * Callbacks exposing users by position and a count, plus notifications for removal and restore.
 */
package callback;

import com.cyvitec.sm.model.User;

public interface UserListCallbacks {

  User getUser(int position);

  int getCount();

  void onItemRemoved(int position);

  void onItemRestored(int position);
}
