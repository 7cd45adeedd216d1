/*
 * Click listener that launches a fixed Intent from the stored Context. Only
 * ActivityNotFoundException is caught, so a click with no matching activity does nothing while
 * other exceptions still propagate.
 */
package app.dynamic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

final class IntentClickListener
  implements View.OnClickListener {

  final Context context;
  final Intent intent;

  IntentClickListener(Context context, Intent intent) {
    this.context = context;
    this.intent = intent;
  }

  @Override
  public final void onClick(View view) {
    try {
      this.context.startActivity(this.intent);
    } catch (ActivityNotFoundException e) {
      // no activity can handle the intent; ignore the click
    }
  }
}
