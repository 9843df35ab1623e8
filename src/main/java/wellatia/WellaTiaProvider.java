/*
 * Supplies a Chip's view outline from its ChipDrawable, so the shadow follows the chip's shape.
 * With no drawable it gives a zero-alpha outline, which casts no shadow. The view argument is
 * ignored in favor of the stored chip.
 */
package wellatia;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public class WellaTiaProvider extends ViewOutlineProvider
{

    public final Chip chip;

    public WellaTiaProvider(Chip chip1)
    {
        chip = chip1;
    }


    @Override
    @TargetApi(value=21)
    public void getOutline(View view, Outline outline)
    {
        ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        if(chipDrawable != null)
        {
            chipDrawable.getOutline(outline);
            return;
        } else
        {
            outline.setAlpha(0.0F);
            return;
        }
    }
}
