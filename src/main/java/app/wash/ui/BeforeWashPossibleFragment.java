/*
 * Shows a two-column grid whose position 0 spans the full width, bound to a view model from the
 * host activity. It declares the ViewModelHolder contract that hosts must implement.
 * onActivityCreated recovers the binding, installs the adapter, a decoration that replaces the one
 * at index 0, and a span lookup. It then subscribes to list updates on the main thread and finally
 * calls the view model's init method. The listener is cleared on detach.
 */
package app.wash.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.fragment.BaseFragment2;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

import app.databinding.FragmentBeforeWashPossibleBinding;
import app.ui.lorralor.LorraLorAdapter;
import app.ui.widget.ExcludeColumnItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class BeforeWashPossibleFragment extends BaseFragment2 {


    /**
     * Both before-wash fragments get their view model from the host through this contract.
     * onAttach rejects any host that does not implement it.
     */
    public interface ViewModelHolder {
        WashBeforeStatusViewModel getViewModel();
    }

    private ViewModelHolder listener;
    private LorraLorAdapter adapter;


    public static BeforeWashPossibleFragment newInstance() {
        BeforeWashPossibleFragment f = new BeforeWashPossibleFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating through data binding lets onActivityCreated recover the binding from the root
        // view with getBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_before_wash_possible, container, false).getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Failing here on attach lets onActivityCreated use the listener without a null check.
        if (context instanceof ViewModelHolder) {
            listener = (ViewModelHolder) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement interactionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener keeps no reference to the host after detaching.
        listener = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without a view or a host activity, nothing is set up.
        if (getView() == null || getActivity() == null)
            return;

        FragmentBeforeWashPossibleBinding binding = DataBindingUtil.getBinding(getView());
        // getBinding returns null when the view was not created through data binding, and setup
        // stops in that case.
        if (binding == null)
            return;

        WashBeforeStatusViewModel viewModel = listener.getViewModel();
        binding.setViewModel(viewModel);

        adapter = new LorraLorAdapter(viewModel);
        int space = (int) getActivity().getResources().getDimension(R.dimen.dp_2);
        // Position 0 is excluded from spacing, so this value takes effect only as the extra bottom
        // of the last item. For a one-item list it never applies.
        int top = getResources().getDimensionPixelOffset(R.dimen.dp_8);

        ExcludeColumnItemDecoration decoration = new ExcludeColumnItemDecoration(space, top, false) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Excluding by position matches the span lookup below, which also treats position
                // 0 specially.
                setExcludeColumn(parent.getChildAdapterPosition(view) == 0);
                super.getItemOffsets(outRect, view, parent, state);
            }
        };

        // Only the decoration at index 0 is removed. If setup runs again on the same view, the
        // previous decoration is replaced instead of stacked, as long as it is the first one.
        if (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecoration(binding.recyclerView.getItemDecorationAt(0));
        }
        binding.recyclerView.addItemDecoration(decoration);

        GridLayoutManager glm = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(glm);
        // Span is decided by position, not by view type. Position 0 spans both columns and the
        // decoration gives it no spacing; every other item takes one column with
        // spacing.
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 fills both columns, whatever its view type. Every other position
                // takes one column.
                if (position == 0) {
                    return 2;
                }
                return 1;
            }
        });
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);

        // observeOn moves delivery to the main thread, where RecyclerView adapters must be
        // updated. The subscription goes into the base class's disposables.
        disposables.addAll(
                viewModel.picturesUpdate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::applyWashPhotos)
        );
        // This runs last, once the adapter is set and the subscription exists.
        viewModel.possibleFragmentInit();

    }

    /**
     * The throws clause is allowed because RxJava's Consumer.accept declares Exception.
     */
    private void applyWashPhotos(ArrayList list) throws Exception {
        adapter.setWashPhotos(list);
    }

}
