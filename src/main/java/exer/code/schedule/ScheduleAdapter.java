/*
 * Binds DayPlanItem rows to two view types: header rows, which host an ad placement, and exercise
 * rows showing name, description, a selection label and a bitmap from MediaResCache. buildItems
 * produces the rows the constructor receives.
 */
package exer.code.schedule;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.BaseRecyclerAdapter;
import unnamed.MediaResCache;
import unnamed.Training;
import unnamed.ViewCacheHolder;

import workout.fitness.exercise.body.R;

public class ScheduleAdapter extends BaseRecyclerAdapter<DayPlanItem> {

	private SparseArray<Object> cachedViews = new SparseArray<>();

	/**
	 * Compared with each exercise's id, not with the row position.
	 */
	private int selectedIndex;

	private int imageWidth;
	private int imageHeight;

	ScheduleAdapter(Context context, List<DayPlanItem> data) {
		super(context, data);
		// Pixel sizes passed as the target size when the cache loads each exercise bitmap.
		imageWidth = context.getResources().getDimensionPixelSize(R.dimen.schedule_item_img_width);
		imageHeight = context.getResources().getDimensionPixelSize(R.dimen.schedule_item_img_height);
	}

	void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int layoutForViewType(int viewType) {
		return viewType == 1 ? R.layout.cv : R.layout.cw;
	}

	@Override
	public int getItemViewType(int position) {
		// Type 1 marks a header and picks the header layout in layoutForViewType; any other row is
		// an exercise.
		return items.get(position).isHeader ? 1 : 0;
	}

	@Override
	public void bindItem(ViewCacheHolder holder, int position, DayPlanItem item) {
		if (holder.getItemViewType() == 1) {
			// the header row hosts an ad
			AdManager.getInstance().show(1002, (ViewGroup) holder.itemView);
		} else {
			holder.getTextView(R.id.schedule_item_title).setText(item.exercise.getName());
			holder.getTextView(R.id.schedule_item_desc).setText(item.exercise.getDescription());
			holder.getImageView(R.id.schedule_item_img_label).setVisibility(item.exercise.getId() == selectedIndex ? View.VISIBLE : View.GONE);
			ImageView img = holder.getImageView(R.id.schedule_item_img_train);
			String respath = item.exercise == null ? "p/01" :item.exercise.getImagePath();
			MediaResCache cache = MediaResCache.getInstance();
			Bitmap bitmap = cache.loadBitmap(respath, imageWidth, imageHeight);
			// The image is replaced only when the cache returns a bitmap.
			if(bitmap != null) img.setImageBitmap(bitmap);
		}
	}

	/**
	 * Wraps the exercises and inserts a header item right after the given position.
	 */
	public static List<DayPlanItem> buildItems(List<Training> exercises, int afterTrain) {
		List<DayPlanItem> result = null;
		// Returns null, not an empty list, for null or empty input.
		if(exercises == null || exercises.isEmpty()) return null;
		result = new ArrayList<>(exercises.size() + 1);
		for(int i = 0; i < exercises.size(); i++) {
			result.add(i, DayPlanItem.fromExercise(exercises.get(i)));
		}
		// ArrayList.add needs an index in 0..size, so afterTrain must lie between -1 and
		// exercises.size() - 1, or IndexOutOfBoundsException is thrown. With three exercises and
		// afterTrain 2, the header goes at the end.
		result.add(afterPosition(afterTrain), DayPlanItem.header());
		return result;
	}

	private static int afterPosition(int index) {
		return index + 1;
	}
}
