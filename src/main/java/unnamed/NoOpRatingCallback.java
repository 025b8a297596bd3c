/*
 * A rating callback whose submit handler ignores the rating and the comment.
 */
package unnamed;

import com.lantara.android.template.RatingDialog;

public final class NoOpRatingCallback
    implements RatingDialog.Callback
{

    @Override
    public void onSubmit(int rating, String comment) {}

}
