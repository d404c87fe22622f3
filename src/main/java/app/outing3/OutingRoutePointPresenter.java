/*
 * Presenter that drives the route point list over the ordered points read with getTertiaryItems
 * and written with replaceTertiaryItems. reload decides whether submit is enabled and passes the
 * list to the interactor, whose asynchronous result is shown if a view is still attached.
 * openRoutePoint and addRoutePoint record selectedIndex (null for a new point) and open the detail
 * screen with date limits. saveRoutePoint and deleteSelected later apply the detail result at that
 * index.
 */
package app.outing3;

import Cb.b_2;

import outing2.RoutePoint;
import app.outing.route.OutingRouteItems;
import app.menu3.ExtendedItemLists;
import rx.usecase.ErrorLoggingMaybeObserver;
import timeutil.TimeConversions;
import app.validation.Validator;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;

import java.util.List;

import outing.ui.OutingPresenterBase;

import yb.g_2;

public class OutingRoutePointPresenter extends OutingPresenterBase {

   OutingRouteItems interactor;

   ExtendedItemLists validationProvider;

   /**
    * Index of the point last opened for editing, or null after addRoutePoint; save and delete do
    * not clear it.
    */
   private Integer selectedIndex;

   private int getInsertIndex(List list) {
      // New points go just before the final endpoint: with 3 points the insert index is 2, and
      // with 1 or 0 points it is 0.
      return Math.max(list.size() - 1, 0);
   }

   // Maps an adapter position to an index in the route point list
   private int toRoutePointIndex(int position, List list) {
      // With exactly two points, positions 1 and 2 become indices 0 and 1; with any other size the
      // position is used unchanged.
      return list.size() == 2 && position > 0 ? position - 1 : position;
   }

   private g_2 getMaximumDateTime(Integer index, List list) {
      // The last point's time caps the range when adding (index null) or when editing any point
      // before the last. Editing the last point, or a list with no last point, falls back to a
      // bound computed from now.
      if (index == null || list != null && index.intValue() < list.size() - 1) {
         RoutePoint lastPoint = getLastPoint(list);
         if (lastPoint != null && lastPoint.getDateTime() != null) {
            return lastPoint.getDateTime();
         }
      }
      return TimeConversions.now().i0(b_2.MINUTES).e0(604800L);
   }

   private g_2 getMinimumDateTime(Integer index, List list) {
      g_2 now = TimeConversions.now();
      b_2 unit = b_2.MINUTES;
      g_2 minimum = now.i0(unit).R(86400L);
      // The first point's time becomes the lower bound when adding or editing any later point; the
      // first point itself keeps the now-based default.
      if (index == null || index.intValue() > 0) {
         RoutePoint firstPoint = getFirstPoint(list);
         if (firstPoint != null && firstPoint.getDateTime() != null) {
            minimum = firstPoint.getDateTime();
         }
      }
      // For the last point, a second now-based value is returned instead whenever
      // minimum.x(earliest) is true.
      if (index != null && index.intValue() == list.size() - 1) {
         g_2 earliest = TimeConversions.now().i0(unit).e0(600L);
         if (minimum.x(earliest)) {
            return earliest;
         }
      }
      return minimum;
   }

   private RoutePoint getFirstPoint(List list) {
      if (list != null && !list.isEmpty()) {
         return (RoutePoint) list.get(0);
      }
      return null;
   }

   private RoutePoint getLastPoint(List list) {
      // Requires two points, so a lone point counts as first but never as last.
      if (list != null && list.size() >= 2) {
         return (RoutePoint) list.get(list.size() - 1);
      }
      return null;
   }

   private boolean isEndpoint(int index, List list) {
      return index == 0 || index == list.size() - 1;
   }

   private boolean isRouteValid(List list) {
      // Both endpoints must carry a time, and every point's name must pass every validator from
      // getFooterItems; middle points may lack a time.
      if (list.size() < 2) {
         return false;
      }
      for (int index = 0; index < list.size(); index++) {
         RoutePoint point = (RoutePoint) list.get(index);
         if (isEndpoint(index, list) && point.getDateTime() == null) {
            return false;
         }
         for (Validator validator : (List<Validator>) validationProvider.getFooterItems()) {
            if (!validator.isValid(point.getName())) {
               return false;
            }
         }
      }
      return true;
   }

   private void loadRoutePoints() {
      if (hasModel()) {
         List list = getTertiaryItems();
         ((OutingRoutePointView) getModel()).setSubmitEnabled(isRouteValid(list));
         interactor.setPoints(list).d(new ErrorLoggingMaybeObserver() {
            @Override
            public void c(Object o) {
               onItemsLoaded((List) o);
            }

            public void onItemsLoaded(List list) {
               super.c(list);
               // Checked again because the result can arrive after the view detached.
               if (OutingRoutePointPresenter.this.hasModel()) {
                  ((OutingRoutePointView) OutingRoutePointPresenter.this.getModel()).showRoutePoints(list);
               }
            }
         });
      }
   }

   public void attachView(OutingRoutePointView view) {
      super.attach(view);
   }

   public void deleteSelected() {
      if (selectedIndex != null && hasModel()) {
         List list = getTertiaryItems();
         list.remove(selectedIndex.intValue());
         replaceTertiaryItems(list);
      }
   }

   public void reload() {
      loadRoutePoints();
   }

   public void saveRoutePoint(OutingRoutePointData data) {
      if (hasModel()) {
         List list = getTertiaryItems();
         Integer index = this.selectedIndex;
         if (index == null) {
            list.add(getInsertIndex(list), data.toDto());
         } else {
            list.set(index, data.toDto());
         }
         replaceTertiaryItems(list);
      }
   }

   public void openRoutePoint(int position) {
      if (hasModel()) {
         List list = getTertiaryItems();
         int index = toRoutePointIndex(position, list);
         if (index < list.size()) {
            OutingRoutePointData data = OutingRoutePointData.fromDto((RoutePoint) list.get(index));
            boolean deletable = !isEndpoint(index, list);
            g_2 minimumDateTime = getMinimumDateTime(index, list);
            g_2 maximumDateTime = getMaximumDateTime(index, list);
            this.selectedIndex = index;
            ((OutingRoutePointView) getModel()).openRoutePointDetail(data, minimumDateTime, maximumDateTime, deletable);
         }
      }
   }

   public void addRoutePoint() {
      if (hasModel()) {
         List list = getTertiaryItems();
         selectedIndex = null;
         ((OutingRoutePointView) getModel()).openRoutePointDetail(null, getMinimumDateTime(null, list), getMaximumDateTime(null, list), false);
      }
   }

   @Override
   public void detach() {
      super.detach();
   }
}
