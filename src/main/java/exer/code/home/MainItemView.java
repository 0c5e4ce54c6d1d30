/*
 * Lays out one phase's schedule as a snake-shaped grid of four cells per row, reading left to
 * right on odd rows and right to left on even rows. bindSchedule turns the phase's days into
 * ItemBeans with buildRows, which adds a marker cell after the last day and pads that row with
 * spacers. It then builds each row from cells and horizontal connectors and joins rows with a
 * short vertical line. setCurrentDay must run before binding, because the today highlight,
 * missed-day state and connector colours are read from currentDay as views are built. Taps on day
 * cells reach the OnItemClickListener with the cell's ItemBean, and onSizeChanged centres the
 * vertical lines under the end cells.
 */
package exer.code.home;

import android.view.View;
import android.widget.LinearLayout;

import com.ully.android.DebugLog;
import com.ully.android.DisplayUtils;

import java.util.ArrayList;

import unnamed.ScheduleItem;

import workout.fitness.exercise.body.R;

public class MainItemView extends LinearLayout implements android.view.View.OnClickListener {
  /**
   * Pixel sizes are computed once, when the class loads, through DisplayUtils.dp2px;
   * updateVerticalSpacing also uses connectorLength to estimate a cell's width.
   */
  private static final int spaceWidth = DisplayUtils.dp2px(2.0f);
  private static final int spaceHeight = DisplayUtils.dp2px(20.0f);
  private static final int connectorLength = DisplayUtils.dp2px(31.0f);
  private static final int connectorThickness = DisplayUtils.dp2px(2.0f);
  /**
   * Connectors and vertical lines use completeColor when the day they follow is complete, and
   * incompleteColor otherwise.
   */
  private static final int completeColor = android.graphics.Color.parseColor("#43eaec");
  private static final int incompleteColor = android.graphics.Color.parseColor("#6e51a9");

  private int width;

  private int height;

  private boolean markerSelected;

  private OnItemClickListener itemClickListener;

  /**
   * Each ItemBean's schedule day is compared with this value, which ItemBean reads through its
   * view reference.
   */
  public int currentDay = 0;

  public MainItemView(final android.content.Context context) {
    this(context, null);
  }

  public MainItemView(final android.content.Context context, final android.util.AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MainItemView(final android.content.Context context, final android.util.AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setOrientation(android.widget.LinearLayout.VERTICAL);
  }

  /**
   * Call setCurrentDay first, since cells read currentDay when they are built. An empty schedule
   * adds no views. A rebind (a recycled row) replaces the views.
   */
  public void bindSchedule(final unnamed.PhaseInfo phaseInfo) {
    // removeAllViews runs before the size check, so an empty schedule also leaves the view blank
    // instead of showing the previous grid.
    removeAllViews();
    final java.util.List<unnamed.ScheduleItem> schedules = phaseInfo.getSchedules();
    final int size = schedules.size();
    if (size > 0) {
      // A completed phase shows the marker icon in its selected state; see createMarker.
      markerSelected = phaseInfo.isCompleted();

      final android.util.SparseArray<java.util.List<ItemBean>> rowArray = buildRows(schedules);
      final int rowCount = rowArray.size();

      // buildRows keys rows from 1 with no gaps, so the range 1..rowCount visits every row.
      for (int row = 1; row <= rowCount; ++row) {

        final android.widget.LinearLayout rowLayout = createRowLayout();
        addView(rowLayout);

        final java.util.List<ItemBean> rowItems = rowArray.get(row);
        int spaceGravity;
        // Even rows are reversed in place so their days run right to left and continue the path
        // from the row above. Example: row 1 shows days 1-4 with its vertical line at END (right).
        // Row 2 shows 8, 7, 6, 5, so day 5 sits under that line, and row 2's own line goes at
        // START, under day 8.
        if (row % 2 == 0) {
          java.util.Collections.reverse(rowItems);
          spaceGravity = android.view.Gravity.START;
        } else {
          spaceGravity = android.view.Gravity.END;
        }
        boolean isLineComplete = false;
        for (int column = 0; column < rowItems.size(); ++column) {
          final ItemBean itemBean = rowItems.get(column);
          rowLayout.addView(createCell(itemBean));
          if (column < rowItems.size() - 1) {
            // Every cell but the last is followed by a connector coloured by the cell on its left.
            // In a reversed row that cell is the later day, so the connector between 8 and 7 takes
            // day 8's state.
            rowLayout.addView(createConnector(itemBean));
          } else {
            // The vertical connector sits under the row's last day: its right end, or the left
            // end (the first cell) of a reversed row.
            isLineComplete = rowItems.get(row % 2 == 0 ? 0 : column).isComplete();
          }
        }
        // The final row gets no vertical line because nothing follows it.
        if (row != rowCount) {
          addView(createVerticalSpace(spaceGravity, isLineComplete));
        }
      }
    }
  }

  /**
   * Splits the days into rows of four, keyed 1, 2, ... in a SparseArray, then adds one marker
   * after the last day and fills the marker's row to four cells with spacers. realRow is the
   * number of rows needed for all the days plus the marker: ceil((size + 1) / 4).
   */
  private android.util.SparseArray<java.util.List<ItemBean>> buildRows(final java.util.List<unnamed.ScheduleItem> schedules) {
    final int size = schedules.size();
    // 每行的item列表
    final android.util.SparseArray<java.util.List<ItemBean>> rowArray = new android.util.SparseArray<>();

    // Examples: 7 days give ceil(8 / 4) = 2, the same as the rows already filled, so the marker
    // completes row 2. 8 days give ceil(9 / 4) = 3, one more than the two full rows, so a new row
    // is needed. realRow is always equal to row or row + 1.
    final int realRow = (int) Math.ceil((size + 1) / 4f);
    int row = 0;

    for (int i = 0; i < size; ++i) {
      final ScheduleItem scheduleItem = schedules.get(i);
      // Each index that is a multiple of four starts a new row, so every row except the last holds
      // exactly four days.
      if (i % 4 == 0) {
        final ArrayList<ItemBean> rowList = new ArrayList<>(4);
        ++row;
        rowArray.append(row, rowList);
      }
      rowArray.get(row).add(createItem(scheduleItem));
    }

    if (DebugLog.isEnabled()) {
      DebugLog.d("MainItemView", "realRow: " + realRow);
      DebugLog.d("MainItemView", "row: " + row);
    }

    // This is true only when size is a multiple of four and every row is full: the marker then
    // opens row realRow, followed by three spacers.
    if (row < realRow) {
      // 新增第realRow行
      rowArray.append(realRow, new ArrayList<>(4));
      // 第realRow行第一列为 ic + 满天
      rowArray.get(realRow).add(createMarkerItem());
      // 第realRow行第二~四列为spaceItem
      for (int i = 0; i < 3; ++i) {
        rowArray.get(realRow).add(createSpacerItem());
      }
    } else {
      // 添加满天item到最后
      rowArray.get(row).add(createMarkerItem());
      // 4 - 已添加的itemSize
      final int count = 4 - rowArray.get(row).size();
      for (int i = 0; i < count; ++i) {
        rowArray.get(row).add(createSpacerItem());
      }
    }

    if (DebugLog.isEnabled()) {
      DebugLog.d("MainItemView", String.format("rowArray.size: %d", rowArray.size()));
    }

    return rowArray;
  }

  /**
   * Special days get no label and keep progress 0; they are drawn from their missed state and
   * count as complete only when missed. Other days take the display day as their label and
   * AppUtils.toPercent of finished over total as their progress.
   */
  private ItemBean createItem(final unnamed.ScheduleItem scheduleItem) {
    final ItemBean itemBean = new ItemBean(this);
    if (scheduleItem.isSpecialDay()) {
      itemBean.isSpecial = true;
      itemBean.schedule = scheduleItem;
    } else {
      final int percent = AppUtils.toPercent(scheduleItem.getFinishedCount(), scheduleItem.getTotalCount());
      itemBean.label = String.valueOf(scheduleItem.getDisplayDay());
      itemBean.progress = percent;
      itemBean.schedule = scheduleItem;
    }
    return itemBean;
  }

  private ItemBean createMarkerItem() {
    final ItemBean markerItem = new ItemBean(this);
    markerItem.isMarker = true;
    return markerItem;
  }

  private ItemBean createSpacerItem() {
    final ItemBean spaceItem = new ItemBean(this);
    spaceItem.isSpacer = true;
    return spaceItem;
  }

  private android.widget.LinearLayout createRowLayout() {
    final android.widget.LinearLayout layout = new android.widget.LinearLayout(getContext());
    layout.setOrientation(android.widget.LinearLayout.HORIZONTAL);
    // A weight sum of 4 gives each of the four weighted cells an equal share of the width left
    // after the fixed-width connectors.
    layout.setWeightSum(4f);
    layout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
    return layout;
  }

  /**
   * 创建空白/标记/ProgressBar
   */
  @android.support.annotation.NonNull
  private android.view.View createCell(@android.support.annotation.NonNull final ItemBean itemBean) {
    final android.view.View cell;
    if (itemBean.isSpacer) {
      cell = createSpacer();
    } else if (itemBean.isMarker) {
      cell = createMarker(markerSelected);
    } else {
      cell = createProgressCell(itemBean);
    }
    return cell;
  }

  private android.view.View createConnector(final ItemBean itemBean) {
    final android.widget.TextView connector = new android.widget.TextView(getContext());
    final android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(connectorLength, connectorThickness);
    layoutParams.gravity = android.view.Gravity.CENTER_VERTICAL;
    connector.setLayoutParams(layoutParams);

    // A connector after a spacer or the marker gets no background colour, so the drawn path ends
    // at the marker.
    final boolean blankCell = itemBean.isSpacer || itemBean.isMarker;

    if (!blankCell) {
      if (itemBean.isComplete()) {
        connector.setBackgroundColor(completeColor);
      } else {
        connector.setBackgroundColor(incompleteColor);
      }
    }
    return connector;
  }

  private android.view.View createVerticalSpace(final int spaceGravity, final boolean isLineComplete) {
    final android.widget.TextView verticalSpace = new android.widget.TextView(getContext());
    // updateVerticalSpacing finds these lines among the child views by this tag.
    verticalSpace.setTag("Vertical_Space_TAG");
    final android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(spaceWidth, spaceHeight);
    // START or END places the line under the row's last day; the side margins that centre it are
    // set later by updateVerticalSpacing.
    layoutParams.gravity = spaceGravity | android.view.Gravity.CENTER_VERTICAL;
    verticalSpace.setLayoutParams(layoutParams);

    if (isLineComplete) {
      verticalSpace.setBackgroundColor(completeColor);
    } else {
      verticalSpace.setBackgroundColor(incompleteColor);
    }
    return verticalSpace;
  }

  // 创建ProgressBar
  @android.support.annotation.NonNull
  private android.view.View createProgressCell(@android.support.annotation.NonNull final ItemBean itemBean) {
    final android.widget.FrameLayout frameLayout = new android.widget.FrameLayout(getContext());
    // A width of 0 with weight 1 makes the cell one equal share of the row, the same as spacers
    // and the marker.
    final android.widget.LinearLayout.LayoutParams frameLayoutLayoutParams = new android.widget.LinearLayout.LayoutParams(
        0,
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        1f);
    frameLayout.setLayoutParams(frameLayoutLayoutParams);

    // 当前天显示水纹
    if (itemBean.isCurrentDay()) {
      // The ripple is added first so that the progress bar, added after it, draws on top.
      addRipple(frameLayout);
    }

    final exer.code.view.StateProgressBar stateProgressBar = (exer.code.view.StateProgressBar) android.view.LayoutInflater.from(getContext())
        .inflate(R.layout.dk, null);
    stateProgressBar.setRingColor(getResources().getColor(R.color.d0));
    stateProgressBar.setDefaultColor(getResources().getColor(R.color.d1));
    stateProgressBar.setStrokeColor(getResources().getColor(R.color.d2));
    stateProgressBar.setProgressColor(getResources().getColor(R.color.d4));
    stateProgressBar.setCurrentDayColor(getResources().getColor(R.color.d3));

    frameLayout.addView(stateProgressBar);

    // onClick passes this ItemBean tag to the listener. Only day cells get a tag and a click
    // listener, so spacers and the marker do nothing when tapped.
    frameLayout.setTag(itemBean);
    frameLayout.setOnClickListener(MainItemView.this);

    // Special days show only whether they were missed; other days show their number and progress,
    // and today's cell also gets a highlight colour.
    if (itemBean.isSpecial) {
      // 特殊天设置
      stateProgressBar.setMissed(itemBean.isMissed());
    } else {
      if (itemBean.isCurrentDay()) {
        stateProgressBar.setHighlightColor(getResources().getColor(R.color.d5));
      }
      stateProgressBar.setLabel(itemBean.label);
      stateProgressBar.setProgress(itemBean.progress);
    }

    return frameLayout;
  }

  private void addRipple(final android.widget.FrameLayout frameLayout) {
    final exer.code.view.ShapeRippleView shapeRippleView = new exer.code.view.ShapeRippleView(getContext());
    shapeRippleView.setRippleColor(getResources().getColor(R.color.cz));
    shapeRippleView.setCornerRadius(getContext().getResources().getDimensionPixelOffset(R.dimen.main_item_shape_foreground_radius));
    final android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
        android.view.ViewGroup.LayoutParams.MATCH_PARENT);
    shapeRippleView.setLayoutParams(layoutParams);
    shapeRippleView.setAlpha(0.8f);
    frameLayout.addView(shapeRippleView);
  }

  private android.view.View createSpacer() {
    final android.widget.Space space = new android.widget.Space(getContext());
    final android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(0,
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        1f);
    space.setLayoutParams(layoutParams);
    return space;
  }

  private android.view.View createMarker(final boolean selected) {
    final android.widget.ImageView iconWithBg = new android.widget.ImageView(getContext());
    iconWithBg.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
    iconWithBg.setImageDrawable(getContext().getResources().getDrawable(R.drawable.av));
    final android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(
        0,
        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
        1f);
    layoutParams.gravity = android.view.Gravity.CENTER_VERTICAL;
    iconWithBg.setLayoutParams(layoutParams);
    // The selected state follows markerSelected, so the drawable can show a completed phase
    // differently.
    iconWithBg.setSelected(selected);
    return iconWithBg;
  }

  @Override
  protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    width = w;
    height = h;
    if (DebugLog.isEnabled()) {
      DebugLog.d("MainItemView", String.format("onSizeChanged mWidth: %d mHeight: %d", width, height));
    }
    // Widths are known only after layout, so the vertical lines are re-centred each time the size
    // changes.
    updateVerticalSpacing();
  }

  /**
   * 更新竖向连接线的左右边距
   */
  private void updateVerticalSpacing() {
    // Estimates one cell's width as the width left after three connectors, divided by four, then
    // halves it to reach the cell's centre. Example: a width of 1080 and a connectorLength of 93
    // give (1080 - 279) / 4 = 200 with integer division, then 100, so the 2px line sits about
    // 100px in from its side.
    final int spaceMargin = Math.abs((width - connectorLength * 3) / 4) / 2;

    if (DebugLog.isEnabled()) {
      DebugLog.d("MainItemView", "Vertical Space Margin: " + spaceMargin);
    }

    for (int i = 0, viewSize = getChildCount(); i < viewSize; ++i) {
      final View childView = getChildAt(i);
      // Only direct children are checked, which are row layouts and vertical lines. Their tags are
      // either null or the string tag, so the cast to CharSequence holds.
      if (childView.getTag() != null &&
          android.text.TextUtils.equals((java.lang.CharSequence) childView.getTag(), "Vertical_Space_TAG")) {
        // The margins are changed on the existing LayoutParams object; the object itself is not
        // replaced.
        final android.view.ViewGroup.MarginLayoutParams layoutParams = (android.view.ViewGroup.MarginLayoutParams) childView.getLayoutParams();
        layoutParams.rightMargin = spaceMargin;
        layoutParams.leftMargin = spaceMargin;
      }
    }
  }

  public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
    itemClickListener = onItemClickListener;
  }

  public void setCurrentDay(final int day) {
    currentDay = day;
  }

  @Override
  public void onClick(final android.view.View v) {
    if (itemClickListener != null) {
      // The tag is always an ItemBean, because createProgressCell is the only place that sets this
      // view as a click listener.
      final ItemBean itemBean = (ItemBean) v.getTag();
      itemClickListener.onItemClick(itemBean);
    }
  }
}
