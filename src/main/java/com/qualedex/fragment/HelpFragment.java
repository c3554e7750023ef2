/*
 * Loads the CMS list once per created view and hands it to HelpAdapter. The RecyclerView gets its
 * layout manager in onCreateView before the answer arrives, and the listener only sets the
 * adapter.
 */
package com.qualedex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qualedex.Model.GetCmsresponseModel;
import com.qualedex.R;
import com.qualedex.adapter.HelpAdapter;
import com.qualedex.api.CommonApiCalls;
import com.qualedex.callback.CommonCallback;
import com.qualedex.databinding.FragmentHelpBinding;

/**
 * Help: the backend's CMS pages as a list; a tapped title opens the page in HelpBrowser.
 */
public class HelpFragment extends Fragment {

    private FragmentHelpBinding binding;

    public HelpFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        binding.rvCmslist.setLayoutManager(new LinearLayoutManager(getActivity()));
        cmsListApi();
        return binding.getRoot();
    }

    private void cmsListApi() {
        CommonApiCalls.getInstance().getCmsList(getActivity(), new CommonCallback.Listener() {
            @Override
            public void onSuccess(Object response) {
                GetCmsresponseModel cms = (GetCmsresponseModel) response;
                // The answer may come after the fragment is detached, and a null data list leaves
                // the list empty rather than building an adapter.
                if (isAdded() && cms.getData() != null) {
                    binding.rvCmslist.setAdapter(new HelpAdapter(getActivity(), cms.getData()));
                }
            }

            // A failure shows no message and leaves the list empty.
            @Override
            public void onFailure(String errMsg) {
            }
        });
    }
}
