/*
 * Checked exception that carries an Android string resource id instead of message text; the text
 * is looked up later from a Context or a Resources object.
 */
package messages;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.StringRes;

public class ResourceException extends Exception {

  private static final long serialVersionUID = -7793511012345921068L;

  public final int resId;

  public ResourceException(@StringRes int resId) {
    this.resId=resId;
  }

  public final String resolveMessage(Context context){
    return getString(context.getResources());
  }

  /**
   * Not final, so subclasses can change the text that resolveMessage returns.
   */
  public String getString(Resources resources){
    return resources.getString(resId);
  }

  @StringRes
  public int getResId(){
    return resId;
  }

}
