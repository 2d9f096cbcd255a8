/*
 * Observes the lullaby list. For each non-null list it first asks the view model to sync alarm
 * status, then hands the list to the fragment's adapter. A null value is ignored, and the adapter
 * keeps its current contents.
 */
package app.lullaby.listener;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.lullaby.LullabiesFragment;

import java.util.List;

/**
 * 摇篮曲列表数据监听
 */
public final class FragmentListObserver implements Observer {

    public final LullabiesFragment fragment;

    public FragmentListObserver(LullabiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object any) {
        List list = (List) any;
        if (list != null) {
            fragment.getLullabiesViewModel().syncAlarmStatus();
            BaseQuickAdapter adapter = fragment.adapter;
            adapter.setList(list);
        }
    }

}
