/*
 * Shows a two-column grid bound to a view model supplied by the host activity. onAttach requires
 * the host to implement ViewModelHolder. onActivityCreated recovers the binding, sets the view
 * model, builds the adapter, decoration and span lookup, then subscribes to list updates and
 * passes each list to the adapter on the main thread. The listener is cleared on detach, so setup
 * depends on the fragment still being attached.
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

import app.wash.ui.BeforeWashPossibleFragment.ViewModelHolder;
import app.databinding.FragmentBeforeWashImpossibleBinding;
import app.ui.lorralor.PictureGalleryAdapter;
import app.ui.widget.ExcludeColumnItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class BeforeWashImpossibleFragment extends BaseFragment2 {

    private ViewModelHolder listener;
    private PictureGalleryAdapter adapter;


    public static BeforeWashImpossibleFragment newInstance() {
        BeforeWashImpossibleFragment f = new BeforeWashImpossibleFragment();
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating through data binding lets onActivityCreated recover the binding from the root
        // view with getBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_before_wash_impossible, container, false).getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here on attach lets onActivityCreated call listener.getViewModel without a null
        // check.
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

        FragmentBeforeWashImpossibleBinding binding = DataBindingUtil.getBinding(getView());
        // getBinding returns null when the view was not created through data binding, and setup
        // stops in that case.
        if (binding == null)
            return;

        WashBeforeStatusViewModel viewModel = listener.getViewModel();
        binding.setViewModel(viewModel);

        adapter = new PictureGalleryAdapter(viewModel);
        // getDimension returns pixels as a float, and the cast drops the fraction.
        int space = (int) getActivity().getResources().getDimension(R.dimen.dp_2);

        // With topOffset 0, bottomOffset is also 0, so no item gets more than the half spacing.
        // includeEdge false gives the RecyclerView negative padding.
        ExcludeColumnItemDecoration decoration = new ExcludeColumnItemDecoration(space, 0, false) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The decoration is one shared instance, so the flag is set from this item's view
                // type just before the base class reads it. Each item is therefore judged on its
                // own, and type 0 items get no offsets.
                setExcludeColumn(parent.getChildViewHolder(view).getItemViewType() == 0);
                super.getItemOffsets(outRect, view, parent, state);
            }
        };
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 2);
        // The decoration is added on top of any already present on the RecyclerView.
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(glm);
        // Type 0 items span both columns and the decoration gives them no spacing; all other
        // items take one column with spacing.
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                if (viewType == 0) {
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
                viewModel.cancelPicturesUpdate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::applyWashPhotos)
        );
    }


    /**
     * The throws clause is allowed because RxJava's Consumer.accept declares Exception, which the
     * method reference above targets.
     */
    private void applyWashPhotos(ArrayList list) throws Exception {
        adapter.setWashPhotos(list);
    }

}
