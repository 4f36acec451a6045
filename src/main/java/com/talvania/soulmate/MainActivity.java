package com.talvania.soulmate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The home screen, with a banner ad and a list of other apps.
 */
public class MainActivity extends Activity {

    /**
     * Opens the free apps page in the web activity.
     */
    public void openFreeAppsPage() {
        Intent intent = new Intent(this, WebActivity.class);
        // WebActivity reads "URL" as a string array, so a single page is still wrapped in one.
        String[] url = {"http://apps.example/soulmate/freeapps.html"};
        intent.putExtra("URL", url);
        // Hides WebActivity's page navigation bar.
        intent.putExtra("SHOWNAVIGATION", false);
        startActivity(intent);
    }

    /**
     * Opens the date picker screen.
     */
    public void clickOK(View view) {
        // Date entry is always done on the picker screen.
        Intent intent = new Intent(this, DatePickerActivity.class);
        startActivity(intent);
    }

    public void clickRate(View view) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Rate and Feedback");
        alert.setMessage("Beri rating jika kamu suka aplikasi ini. Lanjut?");
        alert.setPositiveButton("Ya", new RatePositiveListener(this));
        alert.setNegativeButton("Tidak", new RateNegativeListener(this));
        alert.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Close this instance if it was only brought to the front.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishing before setContentView means this instance shows nothing and loads no ad.
            finish();
            return;
        }

        setContentView(R.layout.activity_main);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // Create item list
        ListView lv = (ListView) this.findViewById(R.id.listview2);
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();

        // List menu names
        String[] names =
                {"Kamus Horoskop", "Memory Fruit"};
        // Must have the same length and order as names, because the loop indexes both by i.
        String[] descriptions =
                {
                        "Mau tahu sifat zodiak si dia? Cocokkah zodiak dia dengan kamu? Cek di sini.",
                        "Aplikasi asah otak untuk menajamkan ingatan."
                };
        for (int i = 0; i < names.length; i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("title", names[i]);
            hm.put("description", descriptions[i]);
            // Icons are looked up by name app0, app1 and so on, following list position.
            // getIdentifier returns 0 when no drawable has that name.
            int iconId = getResources().getIdentifier(
                    "com.talvania.soulmate:drawable/" + "app" + i, null, null);
            // SimpleAdapter is given the resource id as a string for the image view.
            hm.put("img", String.valueOf(iconId));
            list.add(hm);
        }

        // Keys used in Hashmap
        String[] from =
                {"img", "title", "description"};

        // Ids of views in layout_listview
        int[] to =
                {R.id.img, R.id.title, R.id.description};

        // Instantiating an adapter to store each items
        // R.layout.layout_listview defines the layout of each item
        SimpleAdapter adapter = new SimpleAdapter(getBaseContext(), list,
                R.layout.layout_listview, from, to);

        lv.setAdapter(adapter);
        // Every item opens the same page, whatever its position.
        lv.setOnItemClickListener(new MenuItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    // go to the home screen when the back button is pressed
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts the home screen, and the key is still passed on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStart() {
        super.onStart();
        com.google.a.a.a.p.a((Context) this).a(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        com.google.a.a.a.p.a((Context) this).a(this);
    }

}
