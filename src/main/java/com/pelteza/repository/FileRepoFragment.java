/*
 * Keeps two lists: folderList, the folders loaded when the view is created, and list, which the
 * RecyclerView layout observes and which showFolders and showFolder refill. openFolder is the
 * state the handlers share. It is null while folders are listed; otherwise it is the folder whose
 * documents are shown, and the same object sits first in list. The click handler, the Back key
 * listener and the heading binder all test it, the last two by identity, so it is set before list
 * changes.
 */
package com.pelteza.repository;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.filerepository.BR;
import com.pelteza.idc.R;
import com.pelteza.utils.ApiRequestResult;
import com.pelteza.utils.Binding.Binder;
import com.pelteza.utils.Binding.BinderClazz;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.CompositeItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ConditionalDataBinder;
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
import java.util.List;

/**
 * The file repository: the folders, and in an opened folder a heading row followed by its
 * documents. Tapping a document opens its URL; Back or the heading row returns to the folders.
 */
public class FileRepoFragment extends Fragment implements BinderHandler {

    /**
     * Assigned in onCreateView before getFolders runs, since getFolders looks up its stub view
     * inside it.
     */
    View rootView;
    /**
     * Empty until the first load succeeds.
     */
    List<Folder> folderList = new ArrayList<>();
    /** The bound list: the folders, or the opened folder followed by its documents. */
    ObservableArrayList<Object> list = new ObservableArrayList<>();
    /**
     * Compared with ==, so only the instance that showFolder placed in list counts as the heading.
     */
    Folder openFolder;

    public static FileRepoFragment newInstance() {
        return new FileRepoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerviewbindingBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding, container, false);
        // this is handed over as the BinderHandler, so the layout can use clickHandler,
        // longClickHandler and itemViewBinder below.
        binding.setList(list);
        binding.setView(this);
        binding.setPresenter(new BindingPresenter(getActivity()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list keeps the focus so that Back reaches it before the activity, which would
        // otherwise leave for the feed.
        binding.recyclerView.setFocusableInTouchMode(true);
        binding.recyclerView.requestFocus();
        binding.recyclerView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // With no folder open the key is not consumed, so Back goes on to the activity.
                if (keyCode != KeyEvent.KEYCODE_BACK || openFolder == null) return false;
                // Both the down and up events are consumed while a folder is open, but only the up
                // event acts, so one press goes back once.
                if (event.getAction() == KeyEvent.ACTION_UP) showFolders();
                return true;
            }
        });
        rootView = binding.getRoot();
        // After rootView is assigned, because the request shows its progress in the stub inside it.
        getFolders();
        return rootView;
    }

    private void getFolders() {
        new Request<>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequestResult<List<Folder>>() {
            @Override
            public List<Folder> apiRequestResult() throws ApiException {
                // Page 1 with Integer.MAX_VALUE as the page size, so all folders come back in one
                // request.
                return ApiUtils.initialize(getActivity(), FilesApi.class).getFolders(1, Integer.MAX_VALUE).getResult();
            }

            @Override
            public void onResultSuccess(List<Folder> result) {
                MessageUtils.log("folderList is " + result);
                // Replaces the stored folders outright; showFolders then closes any folder that
                // was open.
                folderList = result;
                showFolders();
            }
        }).execute();
    }

    private void showFolders() {
        // Cleared before the list changes, so no row bound during the update takes the heading
        // layout.
        openFolder = null;
        list.clear();
        list.addAll(folderList);
    }

    private void showFolder(Folder folder) {
        // Set before the rows are added, so the first row already matches the heading binder.
        openFolder = folder;
        list.clear();
        list.add(folder);
        // A folder whose documents are null shows only its heading row, and tapping that row
        // returns to the folders.
        if (folder.getDocuments() != null) list.addAll(folder.getDocuments());
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<Object>() {
            @Override
            public void onClick(Object item) {
                if (item instanceof Document) {
                    SystemUtils.openLink(getActivity(), ((Document) item).getUrl());
                } else if (item == openFolder) {
                    showFolders();
                } else {
                    // Any other item is taken as a Folder, since list otherwise holds only folders
                    // and documents.
                    showFolder((Folder) item);
                }
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        // Returns null, which sets no long-press handler.
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        return new CompositeItemBinder<>(
                // The opened folder heads its documents in the plain folder-or-document row.
                new ConditionalDataBinder<Object>(BR.folder, R.layout.list_item_repo) {
                    @Override
                    public boolean canHandle(Object data) {
                        // True only for the heading row; the opened folder is still a Folder and
                        // would otherwise also match the class-based binder below.
                        return data == openFolder;
                    }
                },
                new BinderClazz(BR.folder, R.layout.list_item_repo_folder, Folder.class),
                new Binder(BR.document, R.layout.list_item_repo_document)
        );
    }
}
