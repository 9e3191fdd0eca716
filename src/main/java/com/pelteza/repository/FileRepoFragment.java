package com.pelteza.repository;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.filerepository.BR;
import com.pelteza.idc.R;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Binding.Binder;
import com.pelteza.utils.Binding.BinderClazz;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.CompositeItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.Request;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.FilesApi;
import io.swagger.client31.model.Document;
import io.swagger.client31.model.Folder;

import java.util.ArrayList;

/**
 * The file repository: every folder followed by its documents in one list. Tapping a document
 * opens its URL.
 */
public class FileRepoFragment extends Fragment implements BinderHandler {

    View rootView;
    /**
     * Filled in the background; the bound list, a mix of Folder and Document items, is only
     * changed on the main thread.
     */
    ArrayList<Object> repoList = new ArrayList<>();
    ObservableArrayList<Object> list = new ObservableArrayList<>();

    public static FileRepoFragment newInstance() {
        return new FileRepoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerviewbindingBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding, container, false);
        binding.setList(list);
        binding.setView(this);
        binding.setPresenter(new BindingPresenter(getActivity()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rootView = binding.getRoot();
        // After rootView is assigned, because the request shows its progress in the stub inside it.
        getFolders();
        return rootView;
    }

    private void getFolders() {
        new Request<Void>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {
                FilesApi filesApi = ApiUtils.initialize(getActivity(), FilesApi.class);
                repoList.clear();
                for (Folder folder : filesApi.getFolders(1, Integer.MAX_VALUE).getResult()) {
                    repoList.add(folder);
                    if (folder.getDocuments() != null) repoList.addAll(folder.getDocuments());
                }
            }

            @Override
            protected void onResultSuccess() {
                MessageUtils.log("repoList is " + repoList);
                list.clear();
                list.addAll(repoList);
            }
        }).execute();
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<Object>() {
            @Override
            public void onClick(Object item) {
                // Folder rows are headings; only documents open.
                if (item instanceof Document) {
                    SystemUtils.openLink(getActivity(), ((Document) item).getUrl());
                }
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        return new CompositeItemBinder<>(
                new BinderClazz(BR.folder, R.layout.list_item_repo_folder, Folder.class),
                new Binder(BR.document, R.layout.list_item_repo_document)
        );
    }
}
