package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/** A horizontal list that keeps one current item and tells its listeners when that item changes. */
public class DiscreteScrollView extends RecyclerView {
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }

    private final List<OnItemChangedListener> listeners = new ArrayList<>();
    private int currentItem;
    private int transitionTimeMillis = 150;
    private ScaleTransformer transformer;

    public DiscreteScrollView(Context context) { this(context, null); }

    public DiscreteScrollView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public int getCurrentItem() { return currentItem; }

    public void setItemTransformer(ScaleTransformer transformer) { this.transformer = transformer; }

    public void setItemTransitionTimeMillis(int millis) { transitionTimeMillis = millis; }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) { listeners.add(listener); }

    public void removeItemChangedListener(OnItemChangedListener<?> listener) { listeners.remove(listener); }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        setCurrent(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);
        setCurrent(position);
    }

    @SuppressWarnings("unchecked")
    private void setCurrent(int position) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getItemCount()) return;
        currentItem = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (OnItemChangedListener l : new ArrayList<>(listeners)) l.onCurrentItemChanged(holder, position);
    }
}
