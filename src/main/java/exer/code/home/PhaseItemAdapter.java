/*
 * Binds each PhaseInfo in a recycler list to one row built from R.layout.c5. Each row gets a
 * title, a star count taken from the phase difficulty, and a MainItemView that receives the click
 * listener, the current phase and the phase data. The listener and current phase live in the
 * adapter and are read on every bind, so the setters only affect rows bound afterwards.
 */
package exer.code.home;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import exer.code.view.StarViewLayout;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.PhaseInfo;
import unnamed.ViewCacheHolder;

import workout.fitness.exercise.body.R;

public class PhaseItemAdapter extends BaseRecyclerAdapter<PhaseInfo> {

    private exer.code.home.OnItemClickListener itemClickListener;
    /**
     * Passed to every row's setCurrentDay; it is public, so it can be set directly as well as
     * through setCurrentPhase.
     */
    public int currentPhase = 0;

    public PhaseItemAdapter(Context context, List<PhaseInfo> list) {
        super(context, list);
    }


    @Override
    public int layoutForViewType(int viewType) {
        // Every view type uses this one layout.
        return R.layout.c5;
    }


    @Override
    public void bindItem(ViewCacheHolder holder, int position, PhaseInfo data) {
        final TextView phaseTxt = holder.getTextView(R.id.main_item_txt_phase);
        String phaseTitle = data.getName();
        // Fall back to a numbered phase title when the phase has no name
        if (TextUtils.isEmpty(phaseTitle)) {
            // The index is zero-based, so the phase at index 0 is formatted into R.string.di as 1.
            phaseTitle = String.format(context.getString(R.string.di), data.getIndex() + 1);
        }
        phaseTxt.setText(phaseTitle);

        StarViewLayout starViews = (StarViewLayout) holder.getView(R.id.main_item_star_view);
        starViews.setStarCount(data.getDifficulty());

        MainItemView mainItemView = (MainItemView) holder.getView(R.id.main_item_layout);
        mainItemView.setOnItemClickListener(itemClickListener);
        mainItemView.setCurrentDay(currentPhase);

        mainItemView.bindSchedule(data);
    }

    public void setItemClickListener(exer.code.home.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setCurrentPhase(int phase) {
        currentPhase = phase;
    }
}
