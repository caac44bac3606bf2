/*
 * Inflates fragment_main and wires its camera button to CamActivity and its creation button to
 * Appy_Creation. It also fills a horizontal row from Start.Tbl_App_arr as that list stands when
 * the view is made. The row's RecyclerView goes into a static field that every new view
 * overwrites, so the field always points at the most recent one.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorlevik.candyselfiecamera.beautyselfieeditor.CamActivity;
import lorlevik.candyselfiecamera.beautyselfieeditor.R;

import java.util.ArrayList;

/**
 * Page 0 of Start's pager, the home page: the camera and My Creations buttons over a row of the
 * listed apps. Start sets the row's adapter when the network list arrives.
 */
public class Main_Fragment extends Fragment {

    public static RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_main, container, false);
        rootview.findViewById(R.id.camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CamActivity.class));
            }
        });
        rootview.findViewById(R.id.creation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Appy_Creation.class));
            }
        });
        recyclerView = (RecyclerView) rootview.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the list as it is at this moment. Later arrivals show only once another
        // adapter is set on the static field.
        recyclerView.setAdapter(new HomeAdapter1(Start.Tbl_App_arr, getActivity()));
        return rootview;
    }

    /**
     * Adds nothing to HomeFragment.HomeAdapter1; it only passes the list and the activity on to
     * that constructor.
     */
    public static class HomeAdapter1 extends HomeFragment.HomeAdapter1 {
        public HomeAdapter1(ArrayList<App_Model> app_arr, Activity activity) {
            super(app_arr, activity);
        }
    }
}
