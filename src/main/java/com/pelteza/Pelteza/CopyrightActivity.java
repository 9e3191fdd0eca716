/*
 * Shows the license text with the running app version placed into it and into the toolbar title.
 * The user either accepts, which records acceptance through SessionManager and opens MainActivity
 * as the root of a fresh task, or closes the screen without recording anything. In the shown code,
 * LoginActivity sends users here straight after a successful sign-in.
 */
package com.pelteza.Pelteza;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.pelteza.utils.SessionManager;
import com.pelteza.utils.utils.SystemUtils;

public class CopyrightActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copyright);

        // The version is read once and used both in the title and in every mention of the product
        // in the license text. For example, "1.4" gives the title "<app name> 1.4".
        String versionName = SystemUtils.getAppVersionName(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The close icon reports android.R.id.home, which onOptionsItemSelected turns into
        // finish().
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_close);
        SystemUtils.setActionBarTitle(toolbar, getResources().getString(R.string.app_name)+" "+ versionName);

        // The text is built by plain concatenation each time the screen is created. Sections are
        // separated by blank lines ("\n\n"). Java writes a null reference as "null" when
        // concatenating, so if the version name were null, "null" would appear wherever the
        // version is placed.
        String message =
                "Copyright (c) 2016 Northwind Labs Ltd\n\n" +
                        "*** END USER LICENSE AGREEMENT ***\n\n" +
                        "IMPORTANT: PLEASE READ THIS LICENSE CAREFULLY BEFORE USING THIS SOFTWARE.\n\n" +
                        "1. LICENSE\n\n" +
                        "By receiving, opening the file package, and/or using Northwind " + versionName + "(\"Software\") containing this software, you agree that this End User User License Agreement(EULA) is a legally binding and valid contract and agree to be bound by it. You agree to abide by the intellectual property laws and all of the terms and conditions of this Agreement.\n\nUnless you have a different license agreement signed by Northwind Labs Ltd your use of Northwind " + versionName + " indicates your acceptance of this license agreement and warranty.\n\nSubject to the terms of this Agreement, Northwind Labs Ltd grants to you a limited, non-exclusive, non-transferable license, without right to sub-license, to use Northwind " + versionName + " in accordance with this Agreement and any other written agreement with Northwind Labs Ltd. Northwind Labs Ltd does not transfer the title of Northwind " + versionName + " to you; the license granted to you is not a sale. This agreement is a binding legal agreement between Northwind Labs Ltd and the purchasers or users of Northwind " + versionName + ".\n\nIf you do not agree to be bound by this agreement, remove Northwind " + versionName + " from your computer now and, if applicable, promptly return to Northwind Labs Ltd by mail any copies of Northwind " + versionName + " and related documentation and packaging in your possession.\n\n" +
                        "2. DISTRIBUTION\n\n" +
                        "Northwind " + versionName + " and the license herein granted shall not be copied, shared, distributed, re-sold, offered for re-sale, transferred or sub-licensed in whole or in part except that you may make one copy for archive purposes only. For information about redistribution of Northwind " + versionName + " contact Northwind Labs Ltd.\n\n" +
                        "3. USER AGREEMENT\n\n" +
                        "3.1 Use\n\n" +
                        "Your license to use Northwind " + versionName + " is limited to the number of licenses purchased by you. You shall not allow others to use, copy or evaluate copies of Northwind " + versionName + ".\n\n" +
                        "3.2 Use Restrictions\n\n" +
                        "You shall use Northwind " + versionName + " in compliance with all applicable laws and not for any unlawful purpose. Without limiting the foregoing, use, display or distribution of Northwind " + versionName + " together with material that is pornographic, racist, vulgar, obscene, defamatory, libelous, abusive, promoting hatred, discriminating or displaying prejudice based on religion, ethnic heritage, race, sexual orientation or age is strictly prohibited.\n\nEach licensed copy of Northwind " + versionName + " may be used on one single computer location by one user. Use of Northwind " + versionName + " means that you have loaded, installed, or run Northwind " + versionName + " on a computer or similar device. If you install Northwind " + versionName + " onto a multi-user platform, server or network, each and every individual user of Northwind " + versionName + " must be licensed separately.\n\nYou may make one copy of Northwind " + versionName + " for backup purposes, providing you only have one copy installed on one computer being used by one person. Other users may not use your copy of Northwind " + versionName + " . The assignment, sublicense, networking, sale, or distribution of copies of Northwind " + versionName + " are strictly forbidden without the prior written consent of Northwind Labs Ltd. It is a violation of this agreement to assign, sell, share, loan, rent, lease, borrow, network or transfer the use of Northwind " + versionName + ". If any person other than yourself uses Northwind " + versionName + " registered in your name, regardless of whether it is at the same time or different times, then this agreement is being violated and you are responsible for that violation!\n\n" +
                        "3.3 Copyright Restriction\n\n" +
                        "This Software contains copyrighted material, trade secrets and other proprietary material. You shall not, and shall not attempt to, modify, reverse engineer, disassemble or decompile Northwind " + versionName + ". Nor can you create any derivative works or other works that are based upon or derived from Northwind " + versionName + " in whole or in part.\n\nNorthwind Labs Ltd's name, logo and graphics file that represents Northwind " + versionName + " shall not be used in any way to promote products developed with Northwind " + versionName + " . Northwind Labs Ltd retains sole and exclusive ownership of all right, title and interest in and to Northwind " + versionName + " and all Intellectual Property rights relating thereto.\n\n" +
                        "Copyright law and international copyright treaty provisions protect all parts of Northwind " + versionName + ", products and services. No program, code, part, image, audio sample, or text may be copied or used in any way by the user except as intended within the bounds of the single user program. All rights not expressly granted hereunder are reserved for Northwind Labs Ltd.\n\n" +
                        "3.4 Limitation of Responsibility\n\n" +
                        "You will indemnify, hold harmless, and defend Northwind Labs Ltd , its employees, agents and distributors against any and all claims, proceedings, demand and costs resulting from or in any way connected with your use of Northwind Labs Ltd's Software.\n\n" +
                        "In no event (including, without limitation, in the event of negligence) will Northwind Labs Ltd , its employees, agents or distributors be liable for any consequential, incidental, indirect, special or punitive damages whatsoever (including, without limitation, damages for loss of profits, loss of use, business interruption, loss of information or data, or pecuniary loss), in connection with or arising out of or related to this Agreement, Northwind " + versionName + " or the use or inability to use Northwind " + versionName + " or the furnishing, performance or use of any other matters hereunder whether based upon contract, tort or any other theory including negligence.\n\n" +
                        "Northwind Labs Ltd's entire liability, without exception, is limited to the customers' reimbursement of the purchase price of the Software (maximum being the lesser of the amount paid by you and the suggested retail price as listed by Northwind Labs Ltd ) in exchange for the return of the product, all copies, registration papers and manuals, and all materials that constitute a transfer of license from the customer back to Northwind Labs Ltd.\n\n" +
                        "3.5 Warranties\n\n" +
                        "Except as expressly stated in writing, Northwind Labs Ltd makes no representation or warranties in respect of this Software and expressly excludes all other warranties, expressed or implied, oral or written, including, without limitation, any implied warranties of merchantable quality or fitness for a particular purpose.\n\n" +
                        "3.6 Governing Law\n\n" +
                        "This Agreement shall be governed by the law of the Malaysia applicable therein. You hereby irrevocably attorn and submit to the non-exclusive jurisdiction of the courts of Malaysia therefrom. If any provision shall be considered unlawful, void or otherwise unenforceable, then that provision shall be deemed severable from this License and not affect the validity and enforceability of any other provisions.\n\n" +
                        "3.7 Termination\n\n" +
                        "Any failure to comply with the terms and conditions of this Agreement will result in automatic and immediate termination of this license. Upon termination of this license granted herein for any reason, you agree to immediately cease use of Northwind " + versionName + " and destroy all copies of Northwind " + versionName + " supplied under this Agreement. The financial obligations incurred by you shall survive the expiration or termination of this license.\n\n" +
                        "4. DISCLAIMER OF WARRANTY\n\n" +
                        "THIS SOFTWARE AND THE ACCOMPANYING FILES ARE SOLD \"AS IS\" AND WITHOUT WARRANTIES AS TO PERFORMANCE OR MERCHANTABILITY OR ANY OTHER WARRANTIES WHETHER EXPRESSED OR IMPLIED. THIS DISCLAIMER CONCERNS ALL FILES GENERATED AND EDITED BY Northwind " + versionName + " AS WELL.\n\n" +
                        "5. CONSENT OF USE OF DATA\n\n" +
                        "You agree that Northwind Labs Ltd may collect and use information gathered in any manner as part of the product support services provided to you, if any, related to Northwind " + versionName + ".Northwind Labs Ltd may also use this information to provide notices to you which may be of use or interest to you.\n";

        ((TextView) findViewById(R.id.message)).setText(message);
    }

    /**
     * Public with a single View parameter, which is the signature an android:onClick layout
     * attribute needs.
     */
    public void accept(View v){

        // Acceptance is stored before MainActivity starts, so the stored state is already updated
        // when that screen opens.
        new SessionManager(this).eulaAccepted();
        Intent intent = new Intent(CopyrightActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setFlags replaces the flags set on the line above, so the intent ends with exactly
        // NEW_TASK and CLEAR_TASK. The current task, including this screen, is cleared and
        // MainActivity becomes its root, so Back does not lead back to the license.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // Closing from the toolbar only finishes the screen. eulaAccepted is not called on this
        // path, so acceptance is recorded only through accept.
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            // Items other than home go to the default handling, which decides the return value.
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }
}
