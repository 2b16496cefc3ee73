/*
 * Feeds the picks of a single lottery type to a RecyclerView, choosing a holder class and row
 * layout for that type. getItemViewType maps the wrapper's lottery type to a code from 100 to 600.
 * onCreateViewHolder turns that code back into the matching holder with its inflated layout, and
 * onBindViewHolder hands the pick at each position to the holder's bind. The wrapper is shared
 * with the caller, and deleteDataSet changes its list in place, so callers must notify the adapter
 * afterwards.
 */
package biz.bravirex.android.ui.main.my_picks.ny_pick_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import biz.bravirex.android.R;
import biz.bravirex.android.ui.main.my_picks.BaseViewHolder;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbers;
import biz.bravirex.android.ui.main.my_picks.ny_models.GenericNumbersWrapper;

public class PicksAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final String TAG = PicksAdapter.class.getSimpleName();
    private GenericNumbersWrapper genericNumbersWrapper;
    private LayoutInflater inflater;
    private PicksListListener listener;

    public PicksAdapter(Context context, PicksListListener listener, GenericNumbersWrapper genericNumbersWrapper) {
        this.genericNumbersWrapper= genericNumbersWrapper;
        inflater = LayoutInflater.from(context);
        this.listener=listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each code pairs one holder class with its layout; a new lottery type needs a matching
        // code both here and in getItemViewType.
        switch (viewType) {
            case 100:
                // Rows are inflated with attachToRoot set to false because RecyclerView attaches
                // them itself.
                return new Cash4LifeHolder(listener,inflater.inflate(R.layout.ny_cash_4_life_view_holder, parent, false));
            case 200:
                return new MegaMillionsHolder(listener, inflater.inflate(R.layout.ny_mega_millions_view_holder, parent, false));
            case 300:
                return new PowerBallHolder(listener, inflater.inflate(R.layout.ny_power_ball_view_holder, parent, false));
           case 400:
                return new LottoHolder(listener, inflater.inflate(R.layout.ny_lotto_view_holder, parent, false));
            case 500:
                return new Take5Holder(listener, inflater.inflate(R.layout.ny_take5_view_holder, parent, false));
            case 600:
                return new Pick10Holder(listener, inflater.inflate(R.layout.ny_pick10_view_holder, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
      // Relies on getItemCount having limited position to the size of this same list.
      holder.bind(genericNumbersWrapper.getGenericPicks().get(position));
    }

    @Override
    public int getItemViewType(int position) {

      // Every row gets the same type, because the lottery type belongs to the whole wrapper and
      // not to each pick.
      switch (genericNumbersWrapper.getLotteryType()){
          case CASH_4_LIFE:
              return 100;
          case MEGA_MILLIONS:
              return 200;
          case POWER_BALL:
              return 300;
          case NY_LOTTO:
              return 400;
          case NY_TAKE_5:
              return 500;
          case NY_PICK_10:
              return 600;
          default:
              break;
      }
        return 0;
    }

    @Override
    public int getItemCount() {
        // Treats a missing wrapper or a missing list as empty; for a list of 3 picks it returns 3.
        // The size-zero branch gives the same 0 that the size itself would.
        return genericNumbersWrapper == null || genericNumbersWrapper.getGenericPicks() == null ?
                0 : genericNumbersWrapper.getGenericPicks().size() == 0 ?
                0 : genericNumbersWrapper.getGenericPicks().size();
    }

    /**
     * List.remove(Object) drops the first element equal to the given pick and does nothing if none
     * matches; this method does not notify observers.
     */
    public void deleteDataSet(GenericNumbers pickToDelete){
        genericNumbersWrapper.getGenericPicks().remove(pickToDelete);
    }
}
