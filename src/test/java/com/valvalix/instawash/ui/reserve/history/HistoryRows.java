package com.valvalix.instawash.ui.reserve.history;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** For the history tests: the home screen opened on its history tab, and the rows of one of its lists. */
public final class HistoryRows {
    private HistoryRows() {
    }

    /** The customer's home on the history tab, as IntentNavigator.moveToMainWithTabIndex opens it. */
    public static Activity openHistory(int tab) {
        AppHost.signIn("customer");
        AppHost.allowPermissions();
        Intent intent = new Intent(AppHost.app(), MainActivity.class);
        intent.putExtra("history_tab", tab);
        return AppHost.follow(AppHost.start(intent));
    }

    /** The list of the history page of that class, once its rows have arrived. */
    public static RecyclerView list(Activity home, Class<? extends Fragment> page) {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (page.isInstance(child)) {
                    RecyclerView list = child.getView().findViewById(R.id.recyclerView);
                    AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
                    return list;
                }
            }
        }
        throw new IllegalStateException("no such history page");
    }

    /** Taps a row where the user would: on its card (layoutRoot) when it has one. */
    public static void tap(View row) {
        View card = row.findViewById(R.id.layoutRoot);
        (card != null ? card : row).performClick();
    }

    /** The row that shows the text, scrolled to; null when no row does. */
    public static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            List<String> texts = new ArrayList<>();
            if (holder != null) {
                AppHost.texts(holder.itemView, texts);
                if (texts.toString().contains(text)) {
                    return holder.itemView;
                }
            }
        }
        return null;
    }
}
