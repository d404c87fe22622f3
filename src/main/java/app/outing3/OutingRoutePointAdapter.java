/*
 * Adapter that displays route point items and forwards row taps to the presenter. setRoutePoints
 * swaps in a new list and rebinds all rows. Tapping a row opens the point at its adapter position,
 * and every row's action button asks the presenter to add a point. presenter and resourceHelper
 * are set by OutingRoutePointAdapterInjector and must be present before rows are bound or tapped.
 */
package app.outing3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseViewHolder;
import app.resources2.Drawables;
import app.ui.binding.OutingRoutePointBinding;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

import java.util.ArrayList;
import java.util.List;

public class OutingRoutePointAdapter extends RecyclerView.Adapter {

   Context context;

   OutingRoutePointPresenter presenter;

   app.resources.ResourceHelper resourceHelper;

   /**
    * Raw list of OutingRoutePointItem; it starts empty, so getItemCount returns 0 until the first
    * setRoutePoints.
    */
   private List routePoints = new ArrayList<>();

   private void onItemClick(RoutePointViewHolder holder, View view) {
      // A holder that is being removed or is not yet laid out reports NO_POSITION (-1), which
      // would otherwise reach the presenter as list index -1.
      if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
         presenter.openRoutePoint(holder.getAdapterPosition());
      }
   }

   private void onAddClick(View view) {
      presenter.addRoutePoint();
   }

   public void bindItem(RoutePointViewHolder holder, int position) {
      // Positions past the end of the current list are skipped instead of throwing.
      if (position >= routePoints.size()) {
         return;
      }
      holder.bindRoutePoint((OutingRoutePointItem) routePoints.get(position));
   }

   @Override
   public RoutePointViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      final RoutePointViewHolder holder = new RoutePointViewHolder(OutingRoutePointBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
      holder.getAddButton().setOnClickListener(this::onAddClick);
      return holder;
   }

   public void recycleItem(RoutePointViewHolder holder) {
      super.onViewRecycled(holder);
   }

   /**
    * Stores the caller's list itself rather than a copy, and notifyDataSetChanged rebinds every
    * visible row.
    */
   public void setRoutePoints(List routePoints) {
      this.routePoints = routePoints;
      notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return routePoints.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      bindItem((RoutePointViewHolder) holder, position);
   }

   @Override
   public void onViewRecycled(RecyclerView.ViewHolder holder) {
      recycleItem((RoutePointViewHolder) holder);
   }

   class RoutePointViewHolder extends BaseViewHolder {

      private RoutePointViewHolder(OutingRoutePointBinding binding) {
         super(binding);
      }

      /**
       * Empty items are bound but not clickable. The action content, with colored text and a
       * tinted icon, is shown only when isShowsAction is true and otherwise set to GONE so it
       * takes no space. mutate() gives this row's icon its own state, so its tint is not shared
       * with other drawables from the same resource.
       */
      public void bindRoutePoint(OutingRoutePointItem routePoint) {
         ((OutingRoutePointBinding) binding).getRoot().setClickable(!routePoint.isEmpty());
         ((OutingRoutePointBinding) binding).routePointLayout.setRoutePointItem(routePoint);

         if (routePoint.isShowsAction()) {
            ((OutingRoutePointBinding) binding).textView.setTextColor(resourceHelper.getColor(routePoint.getStyle().getColorRes()));
            ((OutingRoutePointBinding) binding).imageView.setImageDrawable(resourceHelper.getTintedDrawableFromResource(Drawables.ICON_RES, routePoint.getStyle().getColorRes()).mutate());
            ((OutingRoutePointBinding) binding).contentLayout.setVisibility(View.VISIBLE);
         } else {
            ((OutingRoutePointBinding) binding).contentLayout.setVisibility(View.GONE);
         }
      }

      public AutoBackgroundButton getAddButton() {
         return ((OutingRoutePointBinding) binding).actionButton;
      }
   }
}
