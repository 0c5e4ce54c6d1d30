/*
 * Receives the ItemBean behind a tapped day cell in MainItemView.
 */
package exer.code.home;

public interface OnItemClickListener {
  void onItemClick(ItemBean item);
}
