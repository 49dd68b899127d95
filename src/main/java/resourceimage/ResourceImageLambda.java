package resourceimage;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The two lambdas of an Android view that shows a drawable resource: kind 0 is the factory (a
 * Context gives a new ImageView showing the drawable), kind 1 the update (an ImageView is set to
 * the drawable again, for example after the resources changed).
 */
public final class ResourceImageLambda extends Lambda implements Function1 {
    public final Resources resources;
    public final int drawableRes;
    public final int kind;

    public ResourceImageLambda(Resources resources, int drawableRes, int kind) {
        super(1);
        this.resources = resources;
        this.drawableRes = drawableRes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 0) {
            Context context = (Context) arg;
            ImageView view = new ImageView(context);
            view.setImageDrawable(ResourcesCompat.getDrawable(this.resources, this.drawableRes, context.getTheme()));
            return view;
        }
        ImageView view = (ImageView) arg;
        view.setImageDrawable(ResourcesCompat.getDrawable(this.resources, this.drawableRes, view.getContext().getTheme()));
        return Unit.INSTANCE;
    }
}
