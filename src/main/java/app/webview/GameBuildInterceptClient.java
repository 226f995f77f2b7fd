package app.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import host.AppHost;

public class GameBuildInterceptClient extends WebViewClient {

    private final AppHost host;

    public GameBuildInterceptClient(AppHost host) {
        this.host = host;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if(request.getUrl().toString().contains("build.js")){
            // Reverse order tries an id before any id that it begins with (vs12bbbxmas before vs12bbb)
            Map<String, String> games = new TreeMap<String, String>(Collections.reverseOrder()) {{
                put("vs20clspwrndg", "vs20clspwrndg");
                put("vs20dugems","vs20dugems");
                put("vs25rlbank","vs25rlbank");
                put("vswaysfuryodin", "vswaysfuryodin");
                put("vs12bbbxmas","vs12bbbxmas");
                put("vs20porbs","vs20porbs");
                put("vs10snakeeyes","vs10snakeeyes");
                put("vs20lcount","vs20lcount");
                put("vs20sparta","vs20sparta");
                put("vs20theights","vs20theights");
                put("vswaysfrywld","vswaysfrywld");
                put("vs20swordofares","vs20swordofares");
                put("vs10bbkir","vs10bbkir");
                put("vswaysstrwild","vswaysstrwild");
                put("vs20muertos","vs20muertos");
                put("vswaysconcoll","vswaysconcoll");
                put("vs20mtreasure","vs20mtreasure");
                put("vs10tut","vs10tut");
                put("vs25kfruit","vs25kfruit");
                put("vswaysfltdrg","vswaysfltdrg");
                put("vs20mparty","vs20mparty");
                put("vs10crownfire","vs10crownfire");
                put("vswaysbook","vswaysbook");
                put("vs40mstrwild","vs40mstrwild");
                put("vs20underground","vs20underground");
                put("vs40hotburnx","vs40hotburnx");
                put("vs20trswild2","vs20trswild2");
                put("vs20wolfie","vs20wolfie");
                put("vs1024gmayhem","vs1024gmayhem");
                put("vs10mmm","vs10mmm");
                put("vswaysjkrdrop","vswaysjkrdrop");
                put("vs40cosmiccash","vs40cosmiccash");
                put("vs25bomb","vs25bomb");
                put("vs20sugarrush","vs20sugarrush");
                put("vs10txbigbass","vs10txbigbass");
                put("vs25copsrobbers","vs25copsrobbers");
                put("vs10egrich","vs10egrich");
                put("vs20amuleteg","vs20amuleteg");
                put("vswayszombcarn","vswayszombcarn");
                put("vswayswildwest","vswayswildwest");
                put("vs20cleocatra","vs20cleocatra");
                put("vs5littlegem","vs5littlegem");
                put("vs20stickysymbol","vs20stickysymbol");
                put("vs20gobnudge","vs20gobnudge");
                put("vs10firestrike2","vs10firestrike2");
                put("vs50northgard","vs50northgard");
                put("vs10spiritadv","vs10spiritadv");
                put("vs20mustanggld2","vs20mustanggld2");
                put("vs40cleoeye","vs40cleoeye");
                put("vs10chkchase","vs10chkchase");
                put("vs20drtgold","vs20drtgold");
                put("vs20farmfest","vs20farmfest");
                put("vs10tictac","vs10tictac");
                put("vs20rainbowg","vs20rainbowg");
                put("vs20bchprty","vs20bchprty");
                put("vs243queenie","vs243queenie");
                put("vswaysxjuicy","vswaysxjuicy");
                put("vs10snakeladd","vs10snakeladd");
                put("vs50mightra","vs50mightra");
                put("vswayselements","vswayselements");
                put("vs20ultim5","vs20ultim5");
                put("vs20colcashzone","vs20colcashzone");
                put("vs10runes","vs10runes");
                put("vs20rockvegas","vs20rockvegas");
                put("vs25goldparty","vs25goldparty");
                put("vs40wanderw","vs40wanderw");
                put("vs4096magician","vs4096magician");
                put("vswayscryscav","vswayscryscav");
                put("vs20smugcove","vs20smugcove");
                put("vs10bxmasbnza","vs10bxmasbnza");
                put("vs20santawonder","vs20santawonder");
                put("vs10bookfallen","vs10bookfallen");
                put("vs20superx","vs20superx");
                put("vswaysbbb","vswaysbbb");
                put("vs25btygold","vs25btygold");
                put("vs40bigjuan","vs40bigjuan");
                put("vs20octobeer","vs20octobeer");
                put("vs20bermuda","vs20bermuda");
                put("vs10starpirate","vs10starpirate");
                put("vs20daydead","vs20daydead");
                put("vswaysbankbonz","vswaysbankbonz");
                put("vswayswest","vswayswest");
                put("vs9piggybank","vs9piggybank");
                put("vs20starlight","vs20starlight");
                put("vs12bbb","vs12bbb");
                put("vswaysyumyum","vswaysyumyum");
                put("vswayschilheat","vswayschilheat");
                put("vs10nudgeit","vs10nudgeit");
                put("vs20fparty2","vs20fparty2");
                put("vs20chickdrop","vs20chickdrop");
                put("vs10bookviking","vs10bookviking");
                put("vs10luckcharm","vs10luckcharm");
                put("vs20emptybank","vs20emptybank");
                put("vswayslions","vswayslions");
                put("vswayslight","vswayslight");
                put("vs5drhs","vs5drhs");
                put("vs25rio","vs25rio");
                put("vs25pandatemple","vs25pandatemple");
                put("vs20magicpot","vs20magicpot");
                put("vs20terrorv","vs20terrorv");
                put("vs20phoenixf","vs20phoenixf");
                put("vs10amm","vs10amm");
                put("vswaysbufking","vswaysbufking");
                put("vs25hotfiesta","vs25hotfiesta");
                put("vs10floatdrg","vs10floatdrg");
                put("vs20wildboost","vs20wildboost");
                put("vswayshammthor","vswayshammthor");
                put("vs50juicyfr","vs50juicyfr");
                put("vs1024temuj","vs1024temuj");
                put("vs10goldfish","vs10goldfish");
                put("vs20hburnhs","vs20hburnhs");
                put("vs20olympgate","vs20olympgate");
                put("vs25jokerking","vs25jokerking");
                put("vs20midas","vs20midas");
                put("vs10eyestorm","vs10eyestorm");
                put("vs5drmystery","vs5drmystery");
                put("vswaysmadame","vswaysmadame");
                put("vs432congocash","vs432congocash");
                put("vs20ekingrr","vs20ekingrr");
                put("vs10wildtut","vs10wildtut");
                put("vs40voodoo","vs40voodoo");
                put("vs10bbbonanza","vs10bbbonanza");
                put("vs10mayangods","vs10mayangods");
                put("vs40spartaking","vs40spartaking");
                put("vs20xmascarol","vs20xmascarol");
                put("vs10cowgold","vs10cowgold");
                put("vs25bkofkngdm","vs25bkofkngdm");
                put("vs40pirgold","vs40pirgold");
                put("vs1024dtiger","vs1024dtiger");
                put("vs20goldfever","vs20goldfever");
                put("vs10returndead","vs10returndead");
                put("vs1024lionsd","vs1024lionsd");
                put("vs20eking","vs20eking");
                put("vs25walker","vs25walker");
                put("vs576treasures","vs576treasures");
                put("vswayshive","vswayshive");
                put("vs5ultra","vs5ultra");
                put("vswayswerewolf","vswayswerewolf");
                put("vs20gorilla","vs20gorilla");
                put("vswaysdogs","vswaysdogs");
                put("vs9aztecgemsdx","vs9aztecgemsdx");
                put("vs20rhinoluxe","vs20rhinoluxe");
                put("vs40streetracer","vs40streetracer");
                put("vs1600drago","vs1600drago");
                put("vs25pyramid","vs25pyramid");
                put("vs10threestar","vs10threestar");
                put("vs117649starz","vs117649starz");
                put("vs20fruitparty","vs20fruitparty");
                put("vs5hotburn","vs5hotburn");
                put("vs10bookoftut","vs10bookoftut");
                put("vswaysrhino","vswaysrhino");
                put("vs75bronco","vs75bronco");
                put("vs40frrainbow","vs40frrainbow");
                put("vs40wildwest","vs40wildwest");
                put("vs243dancingpar","vs243dancingpar");
                put("vs40madwheel","vs40madwheel");
                put("vs7776aztec","vs7776aztec");
                put("vs75empress","vs75empress");
                put("vs4096mystery","vs4096mystery");
                put("vs1masterjoker","vs1masterjoker");
                put("vs5super7","vs5super7");
                put("vs20kraken","vs20kraken");
                put("vs25mmouse","vs25mmouse");
                put("vs8magicjourn","vs8magicjourn");
                put("vs4096bufking","vs4096bufking");
                put("vs243fortseren","vs243fortseren");
                put("vs20sbxmas","vs20sbxmas");
                put("vs20honey","vs20honey");
                put("vs20chicken","vs20chicken");
                put("vs20fruitsw","vs20fruitsw");
            }};

            for(String game : games.values()){
                if(request.getUrl().toString().contains(game)) {
                    InputStream is = null;

                    try {
                        is = host.getContext().getAssets().open("public/games/pragmatic/" + game + "/build.js");
                    } catch (IOException e) {
                        e.printStackTrace();
                        return host.getRequestHandler().interceptRequest(request);
                    }

                    // Script appended to the bundled build.js so the parent page can push balance updates
                    ByteArrayInputStream is2 = new ByteArrayInputStream(("\n" +
                            "window.balanceFromParent = 0;\n" +
                            "        window.addEventListener('message', (event) => {\n" +
                            "            if(event.data.name === \"setBalanceFromParent\") {\n" +
                            "                window.balanceFromParent = event.data.amount;\n" +
                            "                XT.SetDouble(\"BalanceDisplayed\", window.balanceFromParent);\n" +
                            "            }\n" +
                            "            if(event.data.name === \"incrementBalanceFromParent\") {\n" +
                            "                window.balanceFromParent += event.data.amount;\n" +
                            "                XT.SetDouble(\"BalanceDisplayed\", window.balanceFromParent);\n" +
                            "            }\n" +
                            "            if(event.data.name === \"decrementBalanceFromParent\") {\n" +
                            "                window.balanceFromParent -= event.data.amount;\n" +
                            "                XT.SetDouble(\"BalanceDisplayed\", window.balanceFromParent);\n" +
                            "            }\n" +
                            "        })").getBytes(Charset.forName("UTF-8")));

                    final SequenceInputStream resultInputStream = new SequenceInputStream(is, is2);

                    return new WebResourceResponse("application/octet-stream", "UTF-8",
                            resultInputStream
                    );
                }
            }
        }
        return host.getRequestHandler().interceptRequest(request);
    }
}
