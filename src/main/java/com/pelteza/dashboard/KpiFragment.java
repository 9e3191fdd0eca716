/*
 * Lists the user's KPIs in a data-bound RecyclerView and lets the user create, edit or delete them
 * through bottom sheets. The fragment is its own BinderHandler: the layout receives it as its view
 * variable. It supplies the row binder, a tap handler that opens an edit/delete sheet, and no
 * long-click handler. Rows come from an ObservableArrayList, so getKpis refreshes the screen by
 * replacing that list's contents. Each successful create, update or delete calls getKpis again to
 * reload the whole list. The menu's create action opens the same notes sheet used for editing,
 * passing no KPI.
 */
package com.pelteza.dashboard;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.ApiRequestResult;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.Request;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.KpisApi;
import io.swagger.client.model.Kpi;

import java.util.ArrayList;

/**
 * A fragment representing a list of KPIs.
 * <p>
 */
public class KpiFragment extends Fragment implements BinderHandler {

    private static final String ARG_USERNAME = "username";

    /**
     * This stays null without arguments, and is sent with every KpisApi call made here.
     */
    String username;
    View rootView;

    /**
     * This list is bound to the layout once in onCreateView, and only its contents change
     * afterwards.
     */
    ObservableArrayList<Kpi> list = new ObservableArrayList<>();

    public static KpiFragment newInstance(String username) {
        KpiFragment fragment = new KpiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USERNAME, username);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public KpiFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            username = getArguments().getString(ARG_USERNAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        RecyclerviewbindingBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.recyclerviewbinding, container, false);
        binding.setList(list);
        // Passing this fragment as the view variable is how the layout reaches the row binder and
        // click handler implemented below.
        binding.setView(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rootView = binding.getRoot();

        // The request looks up the stub view in rootView, so it must start after rootView is set.
        getKpis();

        // Without this, onCreateOptionsMenu and onOptionsItemSelected below are not called, and
        // the create action never appears.
        setHasOptionsMenu(true);
        return rootView;
    }

    private void getKpis() {
        new Request<>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequestResult<ArrayList<Kpi>>() {
            @Override
            public ArrayList<Kpi> apiRequestResult() throws ApiException {
                KpisApi kpisApi = ApiUtils.initialize(getActivity(), KpisApi.class);
                // The cast expects the API to return an ArrayList; any other List type would throw
                // ClassCastException here.
                return (ArrayList<Kpi>) kpisApi.getKpis(username);
            }

            @Override
            public void onResultSuccess(ArrayList<Kpi> kpiList) {
                MessageUtils.log("kpiList is " + kpiList);
                // Clearing before addAll replaces the rows instead of adding duplicates on each
                // reload.
                list.clear();
                list.addAll(kpiList);
            }
        }).execute();
    }

    /**
     * Opens the notes sheet. A null kpi means create; a non-null one means edit, with the sheet
     * prefilled from that KPI's notes.
     */
    private void kpi(final Kpi kpi) {
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_kpi_create,
                null);
        DataBindingUtil.bind(view);

        final EditText notes = (EditText) view.findViewById(R.id.notes);
        if (kpi != null) {
            notes.setText(kpi.getNotes());
        }

        view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty notes show a toast and leave the sheet open. Non-empty notes send the
                // request and hide the sheet without waiting for the result.
                if (!ValidationUtils.isNull(notes.getText().toString())) {
                    if (kpi != null) {
                        updateKpi(kpi.getId(), notes.getText().toString());
                    } else {
                        createKpi(notes.getText().toString());
                    }
                    dialog.hide();
                } else {
                    MessageUtils.showToast(getActivity(), "Enter your Notes");
                }
            }
        });

        dialog.setContentView(view);
        dialog.show();

        SystemUtils.toggleSoftInputFromWindow(getActivity());
    }


    /**
     * Tapping a row opens an options sheet whose actions capture that row's Kpi.
     */
    @Override
    public ClickHandler<Kpi> clickHandler() {
        return new ClickHandler<Kpi>() {
            @Override
            public void onClick(final Kpi kpi) {
                final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_kpi_option,
                        null);

                view.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        kpi(kpi);
                        dialog.hide();
                    }
                });

                view.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete sends the request straight away with no confirmation step; the
                        // list reloads on success.
                        deleteKpi(kpi.getId());
                        dialog.hide();
                    }
                });

                dialog.setContentView(view);
                dialog.show();
            }
        };
    }

    private void createKpi(final String notes) {
        // This Request constructor takes no stub view, unlike the one getKpis uses; updateKpi and
        // deleteKpi use it too.
        new Request<>(getActivity(), new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {
                Kpi kpi = new Kpi();
                kpi.setNotes(notes);
                KpisApi kpisApi = ApiUtils.initialize(getActivity(), KpisApi.class);
                kpisApi.createKpi(username, kpi);
            }

            @Override
            protected void onResultSuccess() {
                getKpis();
            }
        }).execute();

    }

    private void updateKpi(final String id, final String notes) {
        new Request<>(getActivity(), new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {
                // The update body is a new Kpi carrying only the notes; the id is sent as a
                // separate argument.
                Kpi kpi = new Kpi();
                kpi.setNotes(notes);
                KpisApi kpisApi = ApiUtils.initialize(getActivity(), KpisApi.class);
                kpisApi.updateKpi(id, username, kpi);
            }

            @Override
            protected void onResultSuccess() {
                getKpis();
            }
        }).execute();

    }

    private void deleteKpi(final String id) {
        new Request<>(getActivity(), new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {
                KpisApi kpisApi = ApiUtils.initialize(getActivity(), KpisApi.class);
                kpisApi.deleteKpi(id, username);
            }

            @Override
            protected void onResultSuccess() {
                getKpis();
            }
        }).execute();

    }

    @Override
    public LongClickHandler<Kpi> longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder<Kpi> itemViewBinder() {
        // Each row is inflated from list_item_kpi, and its Kpi is bound to the variable with id
        // BR.kpi.
        return new ItemBinderBase<>(BR.kpi, R.layout.list_item_kpi);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_create, menu);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The create action counts as handled. Every other item id is left to the superclass.
        boolean handled = true;
        int id = item.getItemId();
        if (id == R.id.action_create) {
            kpi(null);
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }
}
