// The item animator of the contact lists: RecyclerView's default one; callers switch off change animations.
package animation;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Adds no behaviour, so it animates exactly as DefaultItemAnimator does.
 */
public class DefaultContactItemAnimator extends DefaultItemAnimator {
}
