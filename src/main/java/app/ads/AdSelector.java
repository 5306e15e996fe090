/*
 * Chooses which ad unit to show for a placement code and an ad type, reading the shared config
 * through AdSdkManager. pickAd first tries the position's top_un and csj_un units. It then makes a
 * weighted or sequenced channel choice, and falls back to the global platform list when the
 * position has no id of its own. getPositionAd, getCsjUnAd, getBackupAd and getPlatformAd are
 * narrower entry points into the same lookups. When an id list holds several comma-separated ids,
 * a per-channel, per-type counter picks the one used, and callers advance that counter with
 * bumpOprCount. Counters live in DailyAdCounter and video counts in the default MMKV instance, so
 * results depend on earlier calls as well as on the config.
 */
package app.ads;

import com.tencent.mmkv.MMKV;

import ads.config.AdSdkManager;
import ads.config.model.AdConfigResponse.AdConfigModel;
import ads.config.model.AdConfigResponse.PlatformBean;
import ads.config.model.AdConfigResponse.PositionBean;
import ads.config.model.AdConfigResponse.PriorityBean;
import ads.config.model.AdConfigResponse.UnitedEnable;
import ads.config.model.AdInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Every member is static and the class keeps no mutable fields of its own; state comes from
 * AdSdkManager's config and from the counters stored through MMKV and DailyAdCounter.
 */
public class AdSelector {
    private static final List<String> BACKUP_SLOTS = Arrays.asList("b1", "b2", "b3", "b4", "b5");

    /**
     * Returns the ad for a placement code and ad type, or null when the config is missing or
     * nothing matches. With a matching position the order is: the position's top_un unit, its
     * csj_un unit, then pickPriority2020Ad. Without one, the global top_un or csj_un switches
     * decide whether getPlatformAd is tried, and pickPriorityAd runs last. Each stage runs only
     * while adInfo is still null, so the earliest hit wins.
     */
    public static AdInfo pickAd(String position, int adType) {
        logStep(3020883994321983286L, -1223536871995939639L, "pwm");
        AdInfo adInfo = null;
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        // Positions are matched by code, and findPosition returns the first one whose code equals
        // the argument.
        PositionBean posConfig = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        if (posConfig != null) {
            logStep(-5295166860532395352L, 8583087886494391584L, "mjidq");
            // Enable flags count as on only when greater than zero; buildUnAd can still return
            // null when the position has no top_un id, which lets the next stage run.
            if (isTypeAllowed(adType, "top_un") && posConfig.getTop_unEnable() > 0) {
                adInfo = buildUnAd(posConfig, "top_un");
            }
            if (adInfo == null) {
                logStep(896137430510256120L, -1662893346337788662L, "kskcgt");
                if (isTypeAllowed(adType, "csj_un") && posConfig.getCsj_unEnable() > 0) {
                    logStep(6630267065107011662L, 4566271093673635529L, "knxyybcnoi");
                    adInfo = buildUnAd(posConfig, "csj_un");
                }
                if (adInfo == null) {
                    logStep(4899242198349434548L, -2595620682455527920L, "twuysqbkd");
                    adInfo = pickPriority2020Ad(posConfig, adType);
                }
            }
        } else {
            logStep(7180063947305101355L, -4707598175117137374L, "kjdenbrpj");
            // Only one global switch is consulted here: when a top_un enable object exists, the
            // csj_un branch is skipped even if top_un is off for this ad type, and control drops
            // to pickPriorityAd.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                if (isTypeAllowed(adType, "top_un")) {
                    logStep(-8171472750429161059L, -4254332489633951746L, "xbny");
                    // The switch object holds one flag per ad type, and isEnabledForType reads the
                    // flag matching adType.
                    if (isEnabledForType(adType, AdSdkManager.getInstance().getAdConfig().getTop_unEnable())) {
                        // getPlatformAd takes (type, channel), the reverse of the argument order
                        // used by pickPlatformAd.
                        adInfo = getPlatformAd(adType, "top_un");
                    }
                }
            } else {
                logStep(237137165402828306L, 4689354960083092657L, "eyth");
                if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                    if (isTypeAllowed(adType, "csj_un")) {
                        UnitedEnable csj = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                        logStep(9090900013703945827L, -5034322567177181586L, "jjjyfbq");
                        if (isEnabledForType(adType, csj)) {
                            adInfo = getPlatformAd(adType, "csj_un");
                        }
                    }
                }
            }
            logStep(3472904726297060758L, -2027264266860131012L, "rxkg");
            // Also reached when a switch was on but the platform list had no top_un or csj_un
            // entry, or that entry's id for this type was empty.
            if (adInfo == null) {
                adInfo = pickPriorityAd(adType);
            }
        }
        logStep(4500070387451387002L, 5533037591077432283L, "yusjk");
        return adInfo;
    }

    /**
     * Turns a PriorityBean's seven per-channel weights into a channel-to-weight map for
     * pickWeightedKey. When at least one weight is positive, only positive weights are kept:
     * csj=3, gdt=0, ks=5 gives {csj:3, ks:5}. When none is positive, every channel whose weight is
     * exactly zero gets weight 10 and negative ones are left out, so a negative value excludes a
     * channel in both modes. Weights are stored as decimal strings.
     */
    private static HashMap<String, String> buildPriorityMap(PriorityBean priority2020) {
        HashMap<String, String> priorityMap = new HashMap<>();
        logStep(7958761514311615481L, -2083347693184185591L, "ymrhml");
        // The test is split in two, the first four weights and then the remaining three;
        // equal-weight mode applies only if all seven are zero or below.
        if (priority2020.getCsj() <= 0 && priority2020.getGdt() <= 0 && priority2020.getDk() <= 0 && priority2020.getOfficial() <= 0) {
            logStep(8009501853836334429L, 5906610708652509695L, "vutottca");
            if (priority2020.getTo() <= 0 && priority2020.getKs() <= 0 && priority2020.getOw() <= 0) {
                // No positive weight configured: every channel that is not disabled gets the same weight
                if (priority2020.getCsj() >= 0) {
                    logStep(-712004273118966694L, -4178359001683299997L, "bvmrivch");
                    priorityMap.put("csj", "10");
                }
                if (priority2020.getGdt() >= 0) {
                    priorityMap.put("gdt", "10");
                }
                logStep(8764907112660869850L, -421492224325473770L, "wvfj");
                if (priority2020.getDk() >= 0) {
                    priorityMap.put("dk", "10");
                }
                if (priority2020.getOfficial() >= 0) {
                    logStep(-3297322456451520049L, -2182820478388665250L, "bixskxbbv");
                    priorityMap.put("official", "10");
                }
                if (priority2020.getTo() >= 0) {
                    priorityMap.put("to", "10");
                }
                logStep(-4839438276778899116L, 185088207232374191L, "yxqmmk");
                if (priority2020.getKs() >= 0) {
                    priorityMap.put("ks", "10");
                }
                if (priority2020.getOw() >= 0) {
                    logStep(-2621221717386457420L, 352716257894980310L, "ajnxhca");
                    priorityMap.put("ow", "10");
                }
                return priorityMap;
            }
        }
        // Reached whenever some weight is positive; zero and negative weights are both dropped on
        // this path.
        if (priority2020.getCsj() > 0) {
            priorityMap.put("csj", "" + priority2020.getCsj());
        }
        if (priority2020.getGdt() > 0) {
            logStep(97656750278841039L, -8257515892379109639L, "rvaajqrvv");
            priorityMap.put("gdt", "" + priority2020.getGdt());
        }
        if (priority2020.getDk() > 0) {
            priorityMap.put("dk", "" + priority2020.getDk());
        }
        logStep(-7121142087350110782L, -168444304947765758L, "byc");
        if (priority2020.getOfficial() > 0) {
            priorityMap.put("official", "" + priority2020.getOfficial());
        }
        if (priority2020.getTo() > 0) {
            priorityMap.put("to", "" + priority2020.getTo());
        }
        logStep(-1461932407625389890L, -4904719917203752162L, "qcbatfqp");
        if (priority2020.getKs() > 0) {
            priorityMap.put("ks", "" + priority2020.getKs());
        }
        if (priority2020.getOw() > 0) {
            logStep(7157860974124108616L, 2135696852537257861L, "jncqvtnid");
            priorityMap.put("ow", "" + priority2020.getOw());
        }
        return priorityMap;
    }

    /**
     * Reads the stored count under video_count_4 or video_count_5 from the default MMKV instance;
     * any other ad type returns -1 without touching storage. A key never written yields whatever
     * decodeInt returns for an absent key.
     */
    public static int getVideoCount(int adType) {
        if (adType != 5 && adType != 4) {
            return -1;
        }
        String str = "video_count_" + adType;
        logStep(-8451223747999749588L, -76732230477511941L, "xjgj");
        return MMKV.defaultMMKV().decodeInt(str);
    }

    /**
     * Picks a channel at random from the position's priority2020 weights and resolves an id for it
     * from the position's own comma-separated lists. When the position has no priority2020, the
     * type-level priority list decides instead. If the position has no ids for the chosen channel,
     * the global platform entry for that channel is used through pickPlatformAd.
     */
    private static AdInfo pickPriority2020Ad(PositionBean posConfig, int adType) {
        String channel = null;
        String id = null;
        int renderType = 0;
        AdInfo adInfo = null;
        logStep(-4543585113138184964L, -8223070595688847855L, "copic");
        logStep(6454325199693966718L, 5262504583275157138L, "qssxcssj");
        PriorityBean priority2020 = posConfig.getPriority2020();
        if (priority2020 != null) {
            logStep(783205821467244708L, -4010456623251238645L, "tppacagq");
            // An empty weight map gives a null channel, which then goes to pickPlatformAd;
            // String.equals(null) is false, so no platform matches and the result is null.
            channel = pickWeightedKey(buildPriorityMap(priority2020));
            if (channel != null) {
                logStep(7177415167305889272L, -3568281293486078267L, "kewcrndkqk");
                if (channel.equals("csj")) {
                    id = pickRandomId(channel, posConfig.getCsj(), adType);
                    renderType = posConfig.getCsjRenderType();
                } else if (channel.equals("gdt")) {
                    id = pickRandomId(channel, posConfig.getGdt(), adType);
                    logStep(-6115689911353870584L, 1637749418075565414L, "arhcw");
                    renderType = posConfig.getGdtRenderType();
                } else if (channel.equals("official")) {
                    renderType = posConfig.getOfficialRenderType();
                    id = pickRandomId(channel, posConfig.getOfficial(), adType);
                } else if (channel.equals("ks")) {
                    logStep(3525810359214173407L, -2345530457977593673L, "sudspkr");
                    renderType = posConfig.getKsRenderType();
                    id = pickRandomId(channel, posConfig.getKs(), adType);
                } else if (channel.equals("ow")) {
                    renderType = posConfig.getOwRenderType();
                    logStep(-1738915156444943045L, 6749600039534298705L, "owmpst");
                    id = pickRandomId(channel, posConfig.getOw(), adType);
                }
            }
            logStep(1935603690464907641L, 942829259769143446L, "mvnmwh");
            // dk and to have no id branch above, so their AdInfo is built with a null id and
            // render type 0, and they never fall back to the platform list.
            if (channel != null && (channel.equals("dk") || channel.equals("to"))) {
                adInfo = new AdInfo(id, channel, renderType);
            } else {
                logStep(2256370489502826505L, 1353745477762737592L, "gddykfwpw");
                // A null id here means the position has no id list for this channel, so the global
                // platform entry is tried instead.
                if (id == null) {
                    adInfo = pickPlatformAd(channel, adType);
                } else {
                    adInfo = new AdInfo(id, channel, renderType);
                }
            }
            logStep(8462464748066350023L, -6694420714865376731L, "ugj");
        } else {
            adInfo = pickPriorityAd(adType);
        }
        logStep(4665875480580663620L, -4485342879794673603L, "tywt");
        // Board token and description are copied only when a board name is set and an ad was
        // produced; buildPositionAd and buildUnAd instead copy each field on its own.
        if (!(StringUtils.isEmpty(posConfig.getBoardName()) || adInfo == null)) {
            if (!StringUtils.isEmpty(posConfig.getBoardName())) {
                adInfo.setAdModuleName(posConfig.getBoardName());
            }
            if (!StringUtils.isEmpty(posConfig.getBoardToken())) {
                logStep(5285997501595800951L, -5526714078799992935L, "yfm");
                adInfo.setAdModule(posConfig.getBoardToken());
            }
            if (!StringUtils.isEmpty(posConfig.getDesc())) {
                logStep(-4973773622726891204L, -4533582471802098674L, "kxvdoaauax");
                adInfo.setDesc(posConfig.getDesc());
            }
        }
        return adInfo;
    }

    /**
     * Adds one to the video count for ad types 4 and 5 and writes it back; other types are
     * ignored. A negative stored value is written back unchanged, so a count below zero stays
     * where it is. Example: a stored 2 for type 5 becomes 3 under video_count_5.
     */
    public static void incrementVideoCount(int adType) {
        if (adType == 5 || adType == 4) {
            logStep(2102639854228318247L, 6564105714647157345L, "wmspu");
            String key = "video_count_" + adType;
            int count = getVideoCount(adType);
            logStep(-5349678000297759580L, 4686538964731880612L, "ocalojyuof");
            if (count >= 0) {
                count++;
            }
            logStep(-4203678442529614946L, -370614022987295489L, "qlvvednp");
            MMKV.defaultMMKV().encode(key, count);
        }
    }

    /**
     * Reads the rotation counter for a channel and ad type from DailyAdCounter under a key such as
     * opr_csj0 (channel csj, type 0); an empty channel returns 0 without a lookup. The key is
     * plain concatenation, so channel a with type 10 and channel a1 with type 0 share opr_a10.
     * pickRandomId uses this value as an index, and bumpOprCount advances it.
     */
    private static int getOprCount(String channel, int type) {
        if (StringUtils.isEmpty(channel)) {
            return 0;
        }
        logStep(-7846533243673697270L, -6485921912879205842L, "oqqgthdkn");
        return DailyAdCounter.decodeInt2("opr_" + channel + type);
    }

    /**
     * Resolves an id for one named channel from the position's own lists and wraps it with that
     * channel's render type plus the position's board name, board token and description, each
     * copied only when non-empty. dk gets an id but keeps render type 0. An unknown channel or an
     * empty list returns null, with no fallback to the platform list.
     */
    private static AdInfo buildPositionAd(PositionBean posConfig, String channel, int adType) {
        String adId = null;
        int renderType = 0;
        logStep(465029986770186701L, 5800779574054178173L, "gcbrpmb");
        if (channel.equals("csj")) {
            adId = pickRandomId(channel, posConfig.getCsj(), adType);
            logStep(-5545564275413882232L, 5692991758922878946L, "wxmpirbx");
            renderType = posConfig.getCsjRenderType();
        } else if (channel.equals("gdt")) {
            adId = pickRandomId(channel, posConfig.getGdt(), adType);
            renderType = posConfig.getGdtRenderType();
        } else {
            logStep(-6822089916702133491L, 4393288337800239078L, "gybucmuhev");
            if (channel.equals("dk")) {
                adId = pickRandomId(channel, posConfig.getDk(), adType);
            } else if (channel.equals("official")) {
                adId = pickRandomId(channel, posConfig.getOfficial(), adType);
                logStep(2330020684548927883L, 9127306666293600229L, "ukcmya");
                renderType = posConfig.getOfficialRenderType();
            } else if (channel.equals("ks")) {
                adId = pickRandomId(channel, posConfig.getKs(), adType);
                renderType = posConfig.getKsRenderType();
            } else if (channel.equals("ow")) {
                logStep(5415977265250220013L, -6565007328882967379L, "vcjqyvds");
                adId = pickRandomId(channel, posConfig.getOw(), adType);
                renderType = posConfig.getOwRenderType();
            }
        }
        if (adId != null) {
            logStep(1514316565052404287L, 1240772698001709637L, "ylorakxdxy");
            AdInfo adInfo = new AdInfo(adId, channel, renderType);
            if (!StringUtils.isEmpty(posConfig.getBoardName())) {
                adInfo.setAdModuleName(posConfig.getBoardName());
            }
            logStep(4655195219355743409L, -1370527834492842468L, "hrufxbp");
            if (!StringUtils.isEmpty(posConfig.getBoardToken())) {
                adInfo.setAdModule(posConfig.getBoardToken());
            }
            logStep(1848135008588721185L, -1589033675318510123L, "ghstnrqgm");
            if (!StringUtils.isEmpty(posConfig.getDesc())) {
                adInfo.setDesc(posConfig.getDesc());
            }
            return adInfo;
        }
        return null;
    }

    /**
     * Returns the id of the first platform entry whose channel equals chan, or null when the
     * config, its platform list or a matching entry is missing.
     */
    public static String getPlatformId(String chan) {
        String pid = null;
        logStep(-4567328977882504822L, 7901396911520728585L, "xjoylbyw");
        if (!(AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getPlatform() == null)) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    logStep(-5139408716973359086L, -9021409224240877494L, "bmnayvyx");
                    if (bean.getChannel().equals(chan)) {
                        pid = bean.getId();
                        logStep(1708193110588610017L, 7458793783827023193L, "rvdwk");
                        return pid;
                    }
                }
            }
        }
        logStep(1708193110588610017L, 7458793783827023193L, "rvdwk");
        return pid;
    }

    /**
     * Maps an ad type code to the matching flag of a UnitedEnable: 0 feed, 1 splash, 2 banner, 3
     * interaction, 4 reward, 5 fullscreen, 7 interactionfull. A flag counts as on only when
     * positive; code 6 and any other code give false.
     */
    private static boolean isEnabledForType(int adType, UnitedEnable e) {
        boolean enabled = false;
        switch (adType) {
            case 0:
                logStep(211924241025656513L, 4629153058758147793L, "kahu");
                if (e.getFeedEnable() > 0) {
                    enabled = true;
                }
                break;
            case 1:
                if (e.getSplashEnable() > 0) {
                    enabled = true;
                }
                break;
            case 2:
                logStep(3273252495485150L, -6856491302876548994L, "mvjpcv");
                if (e.getBannerEnable() > 0) {
                    enabled = true;
                }
                break;
            case 3:
                if (e.getInteractionEnable() > 0) {
                    enabled = true;
                }
                break;
            case 4:
                logStep(-5098267763559738531L, -6854548271512946716L, "djlh");
                if (e.getRewardEnable() > 0) {
                    enabled = true;
                }
                break;
            case 5:
                if (e.getFullscreenEnable() > 0) {
                    enabled = true;
                }
                logStep(-9139156469306306137L, 3520986404379035687L, "uycpptchuk");
                break;
            case 7:
                if (e.getInteractionfullEnable() > 0) {
                    enabled = true;
                }
                break;
            default:
                break;
        }
        logStep(-8164166672722238310L, 2333967957657665749L, "wvdwdsy");
        return enabled;
    }

    /**
     * Chooses a channel from the global priority entry for this ad type and looks up its ad in the
     * platform list. The entry's newPriority sequence is consumed first, one step per call. Once
     * the sequence is exhausted or absent, or a step maps to no channel, a weighted random pick
     * over the same entry's weights is used. No entry for the type, or an empty channel, gives
     * null.
     */
    private static AdInfo pickPriorityAd(int adType) {
        logStep(-3904089841884698119L, -3391131198664883798L, "tsrhlmxym");
        // Expects a loaded config; the calls reached through pickAd only get here after pickAd has
        // checked it.
        PriorityBean priority = findPriority(AdSdkManager.getInstance().getAdConfig().getPriority(), adType);
        AdInfo ad = null;
        if (priority != null) {
            // The cursor key is the word type plus the ad type, e.g. type4, so each ad type walks
            // its own sequence independently.
            String tmp = takeNextPriority(priority, "type" + adType);
            logStep(7414679924728712400L, 6689439158069824495L, "yxotf");
            if (tmp == null) {
                HashMap<String, String> priorityMap = buildPriorityMap(priority);
                logStep(720690911791152147L, -5700219044242144830L, "fdubnycw");
                tmp = pickWeightedKey(priorityMap);
            }
            logStep(4231399174314005760L, 5016278595557080858L, "mwnl");
            if (!(tmp == null || tmp.equals(""))) {
                ad = pickPlatformAd(tmp, adType);
            }
        }
        logStep(8529116449894835138L, -4446822086670771605L, "paifwfriqo");
        return ad;
    }

    /**
     * Finds the first platform entry whose channel equals chan and builds an AdInfo from that
     * entry's id list and render type for adType, using the same type codes as isEnabledForType.
     * The AdInfo is created even when pickRandomId returns null for an empty list. No matching
     * entry, or a type code outside those seven, gives null.
     */
    private static AdInfo pickPlatformAd(String chan, int adType) {
        PlatformBean pb = null;
        AdInfo ad = null;
        logStep(1268109400154638205L, -6028489562696387831L, "wcy");
        List<PlatformBean> platforms = AdSdkManager.getInstance().getAdConfig().getPlatform();
        if (platforms != null && platforms.size() > 0) {
            for (PlatformBean bean : platforms) {
                logStep(3120316291773668652L, -7977494548399635050L, "xmn");
                if (bean.getChannel().equals(chan)) {
                    pb = bean;
                    break;
                }
                logStep(-5065484454311592894L, -6691715450245024429L, "ytxx");
            }
            if (pb != null) {
                switch (adType) {
                    case 0:
                        ad = new AdInfo(pickRandomId(chan, pb.getFeed(), adType), chan, pb.getFeedRenderType());
                        logStep(2943352956000180454L, -4038878622184554816L, "wyka");
                        break;
                    case 1:
                        ad = new AdInfo(pickRandomId(chan, pb.getSplash(), adType), chan, pb.getSplashRenderType());
                        break;
                    case 2:
                        ad = new AdInfo(pickRandomId(chan, pb.getBanner(), adType), chan, pb.getBannerRenderType());
                        logStep(-5248009923964255594L, 5812150392137619894L, "nusxux");
                        break;
                    case 3:
                        logStep(8461629141082869671L, 1562295290545992152L, "mkvqlsh");
                        ad = new AdInfo(pickRandomId(chan, pb.getInteraction(), adType), chan, pb.getInteractionRenderType());
                        break;
                    case 4:
                        logStep(5972622593883409429L, -5194289212773215899L, "yvmwxiua");
                        ad = new AdInfo(pickRandomId(chan, pb.getReward(), adType), chan, pb.getRewardRenderType());
                        break;
                    case 5:
                        ad = new AdInfo(pickRandomId(chan, pb.getFullscreen(), adType), chan, pb.getFullscreenRenderType());
                        break;
                    case 7:
                        logStep(991428377709426690L, -6802718024329922181L, "vjbfkbv");
                        ad = new AdInfo(pickRandomId(chan, pb.getInteractionfull(), adType), chan, pb.getInteractionfullRenderType());
                        break;
                    default:
                        break;
                }
            }
        }
        logStep(-3404926158728545830L, -1106736497133828937L, "tyqkldm");
        return ad;
    }

    /**
     * Collects the channels of platform entries other than the given one, restricted to csj, ks
     * and gdt. Entries keep config order, and a channel listed twice appears twice, which doubles
     * its odds in pickRandomChannel.
     */
    private static List<String> getOtherChannels(String channel) {
        List<String> list = new ArrayList<>();
        logStep(1049383040763817574L, -5053897030071496506L, "qkvqtnmhk");
        if (!(AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getPlatform() == null)) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                logStep(-1283421207749015911L, -898102768574142255L, "bbhdrucq");
                for (PlatformBean pb : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    if (!pb.getChannel().equals(channel)) {
                        logStep(5293616875125262811L, 8796378299797863119L, "jyniyetgqu");
                        if (pb.getChannel().equals("csj") || pb.getChannel().equals("ks") || pb.getChannel().equals("gdt")) {
                            logStep(7202531330180842467L, 4967972211260197475L, "jmeotay");
                            list.add(pb.getChannel());
                        }
                    }
                }
            }
        }
        logStep(3585329511761491276L, 2213628383029114909L, "mnrx");
        return list;
    }

    /**
     * Chooses one id from a comma-separated list: an empty string gives null, and a single id is
     * returned as is. With several ids, the rotation counter from getOprCount picks the index.
     * Negative counts act as 0, and counts past the end stick on the last id: for a,b,c a count of
     * 1 gives b and a count of 7 gives c. The third parameter is the ad type and only forms the
     * counter key.
     */
    private static String pickRandomId(String channel, String ids, int id) {
        if (StringUtils.isEmpty(ids)) {
            logStep(4143707983823085617L, -6396157311590638180L, "mafqyu");
            return null;
        } else if (!ids.contains(",")) {
            logStep(-8717097505039296778L, 1593682072298182434L, "bwirv");
            return ids;
        } else {
            // String.split drops trailing empty strings, so input made only of commas yields an
            // empty list and a null result, while an empty entry inside the list, as in a,,b, is
            // kept.
            List<String> array = Arrays.asList(ids.split(","));
            logStep(2446554705343164147L, 3642908485750660969L, "umh");
            if (array == null || array.size() <= 0) {
                return null;
            }
            int i = getOprCount(channel, id);
            logStep(-842563578810117964L, 3683379867166548123L, "uxd");
            if (i < 0) {
                i = 0;
            }
            logStep(-4555479249722733011L, 8321349829879273555L, "xolel");
            String picked = i >= array.size() ? array.get(array.size() - 1) : array.get(i);
            logStep(-1258300918133541123L, 866515778917669967L, "tnodkwr");
            return picked;
        }
    }

    /**
     * Looks up the first platform entry for channel and returns its id string for the given ad
     * type, always with render type 0. Unlike pickPlatformAd, the configured string is used whole,
     * without pickRandomId's comma split or rotation. An empty string, a missing entry, or type 6
     * or an unknown code gives null.
     */
    public static AdInfo getPlatformAd(int type, String channel) {
        PlatformBean bean = null;
        logStep(5648184741577273429L, -1717574757110614784L, "kjjv");
        if (!(AdSdkManager.getInstance().getAdConfig() == null || AdSdkManager.getInstance().getAdConfig().getPlatform() == null)) {
            if (AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
                for (PlatformBean bean2 : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                    logStep(-3713637567278410203L, 2484232699251525641L, "vwgfg");
                    if (bean2.getChannel().equals(channel)) {
                        bean = bean2;
                        break;
                    }
                    logStep(8204539102604160006L, -295979434393704267L, "einvkhi");
                }
            }
        }
        AdInfo ad = null;
        if (bean != null) {
            logStep(-7085976090061204393L, 4127466232135439704L, "ucbglgqwqn");
            if (type == 4) {
                if (!StringUtils.isEmpty(bean.getReward())) {
                    ad = new AdInfo(bean.getReward(), channel, 0);
                }
            } else {
                logStep(-6410267239427240746L, 5365847335236036732L, "pjdsvpff");
                if (type == 0) {
                    if (!StringUtils.isEmpty(bean.getFeed())) {
                        ad = new AdInfo(bean.getFeed(), channel, 0);
                    }
                } else {
                    logStep(-5204243950077467117L, 8970407685136208977L, "mnkcqegvv");
                    if (type == 3) {
                        if (!StringUtils.isEmpty(bean.getInteraction())) {
                            ad = new AdInfo(bean.getInteraction(), channel, 0);
                        }
                    } else {
                        logStep(-4903737520850384915L, 1412424518674728025L, "kriottdgjy");
                        if (type == 5) {
                            if (!StringUtils.isEmpty(bean.getFullscreen())) {
                                ad = new AdInfo(bean.getFullscreen(), channel, 0);
                            }
                        } else if (type == 1) {
                            logStep(-8466326467194444101L, -4458700420125587966L, "kbo");
                            if (!StringUtils.isEmpty(bean.getSplash())) {
                                ad = new AdInfo(bean.getSplash(), channel, 0);
                            }
                        } else {
                            logStep(1976468451374018388L, -2688503682773337426L, "fisnhsk");
                            if (type == 2) {
                                if (!StringUtils.isEmpty(bean.getBanner())) {
                                    ad = new AdInfo(bean.getBanner(), channel, 0);
                                }
                            } else if (type == 7) {
                                logStep(2055194872277601557L, 3448642131535625932L, "tha");
                                if (!StringUtils.isEmpty(bean.getInteractionfull())) {
                                    ad = new AdInfo(bean.getInteractionfull(), channel, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        logStep(-4872314468921359278L, 496516819741730202L, "cgpijec");
        return ad;
    }

    /**
     * Draws one key with odds set by its integer weight. Each key is added to a list weight + 1
     * times and one slot is chosen uniformly: {csj:10, gdt:5} gives 11 csj and 6 gdt slots, so csj
     * wins 11 times in 17. An empty map returns null. A value that is not an integer makes
     * Integer.valueOf throw, and a negative weight adds no slots.
     */
    public static String pickWeightedKey(Map<String, String> map) {
        String channel = null;
        if (map.size() > 0) {
            Set<String> keySet = map.keySet();
            logStep(-5531092464600212018L, -8608436207394025788L, "foynpg");
            List<String> list = new ArrayList<>();
            for (String key : keySet) {
                int size = Integer.valueOf(map.get(key));
                logStep(-6756852671467016326L, 521061727520392957L, "ngkd");
                int i = 0;
                while (i <= size) {
                    list.add(key);
                    i++;
                }
            }
            logStep(7171171820515317036L, -608016083467528894L, "ickagam");
            channel = list.get(new Random().nextInt(list.size()));
        }
        logStep(-769977406805255957L, -538358294917448675L, "llpcr");
        return channel;
    }

    /**
     * Builds the ad for one given channel, from the position's own id lists when the code matches
     * a position and otherwise from the global platform entry. Expects the config to be loaded
     * before it is called.
     */
    public static AdInfo getPositionAd(String position, String channel, int adType) {
        AdInfo info;
        logStep(7403368083359063820L, -8413486929942225740L, "lbtcbq");
        PositionBean posConfig = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        if (posConfig != null) {
            logStep(7556162189589397629L, 8026793042618581115L, "vxrcnof");
            info = buildPositionAd(posConfig, channel, adType);
        } else {
            info = pickPlatformAd(channel, adType);
        }
        return info;
    }

    /**
     * Returns the position's csj_un unit only for ad type 0, and only when the position's own type
     * is also 0; every other case, including a missing config or position, gives null. No enable
     * flag is checked on this path.
     */
    public static AdInfo getCsjUnAd(String position, int type) {
        if (type != 0) {
            logStep(714594405619762438L, 6840792589295404702L, "fkusaokf");
            return null;
        } else if (AdSdkManager.getInstance().getAdConfig() == null) {
            logStep(9054743342971156368L, 1562276292128548636L, "mlpvxgf");
            return null;
        } else {
            PositionBean p = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
            logStep(-5013017471965239116L, -6120433691608740499L, "dhqgciky");
            if (p == null) {
                logStep(-4606210397447383820L, -5151450097956716289L, "krbjk");
                return null;
            } else if (p.getType() != 0) {
                return null;
            } else {
                logStep(6293581760285511100L, -4122595062745179550L, "djprnkln");
                return buildUnAd(p, "csj_un");
            }
        }
    }

    /**
     * Builds an ad from the first platform entry whose channel is backup, giving it channel top_un
     * and marking its source as backup. The id comes from pickRandomId under top_un, so its
     * counter key is opr_top_un followed by the type, which bumpOprCount advances when called with
     * channel top_un. A missing config, no backup entry or an unlisted type code gives null.
     */
    public static AdInfo getBackupAd(int adType) {
        logStep(2092891574115069L, -5235349423920419355L, "punndjbj");
        AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        AdInfo out = null;
        if (cfg != null) {
            List<PlatformBean> platforms = cfg.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                logStep(8281530048633414452L, 6252571897125795155L, "wwr");
                for (PlatformBean platform : platforms) {
                    if ("backup".equals(platform.getChannel())) {
                        switch (adType) {
                            case 0:
                                // pickRandomId may return null for an empty list, but the AdInfo
                                // is still built, so out is non-null and gets marked backup.
                                out = new AdInfo(pickRandomId("top_un", platform.getFeed(), adType), "top_un", platform.getFeedRenderType());
                                break;
                            case 1:
                                logStep(6787868573859468749L, -4825409209677925271L, "twutfpkj");
                                out = new AdInfo(pickRandomId("top_un", platform.getSplash(), adType), "top_un", platform.getSplashRenderType());
                                break;
                            case 2:
                                logStep(3866012097962203124L, -5266641107822758048L, "psijs");
                                out = new AdInfo(pickRandomId("top_un", platform.getBanner(), adType), "top_un", platform.getBannerRenderType());
                                break;
                            case 3:
                                out = new AdInfo(pickRandomId("top_un", platform.getInteraction(), adType), "top_un", platform.getInteractionRenderType());
                                break;
                            case 4:
                                logStep(-4876420442954633151L, 1922347994496531469L, "yebauasyeh");
                                out = new AdInfo(pickRandomId("top_un", platform.getReward(), adType), "top_un", platform.getRewardRenderType());
                                break;
                            case 5:
                                out = new AdInfo(pickRandomId("top_un", platform.getFullscreen(), adType), "top_un", platform.getFullscreenRenderType());
                                logStep(5675915636288081510L, 484748029895299240L, "uaebdfagln");
                                break;
                            case 7:
                                out = new AdInfo(pickRandomId("top_un", platform.getInteractionfull(), adType), "top_un", platform.getInteractionfullRenderType());
                                break;
                            default:
                                logStep(6479412097543901345L, -7824638159634076685L, "wvkrgltmf");
                                break;
                        }
                        // Only the first "backup" platform is used
                        break;
                    } else {
                        logStep(2937971256383753478L, -8728744727309768070L, "qfg");
                    }
                }
            }
        }
        // The source is set after the loop, so it applies only to an AdInfo built from a backup
        // entry.
        if (out != null) {
            logStep(6703372129491590585L, -670616942385103536L, "eatv");
            out.setSource("backup");
        }
        return out;
    }

    /**
     * Returns one entry of a non-empty list uniformly at random, and a single entry without
     * drawing. An empty list would make nextInt(0) throw; pickChannel checks the size first.
     */
    private static String pickRandomChannel(List<String> channels) {
        String str = null;
        if (channels.size() == 1) {
            logStep(935535018159294332L, 865679966009421817L, "xgugje");
            return channels.get(0);
        }
        int id = new Random().nextInt(channels.size());
        logStep(-1757749000377154350L, 5852162282994135883L, "cegwmv");
        if (id < channels.size()) {
            str = channels.get(id);
        }
        return str;
    }

    /**
     * Linear search for the first position whose code equals pos; a null or empty list gives null.
     */
    private static PositionBean findPosition(List<PositionBean> list, String pos) {
        logStep(354255506242894578L, 1815926958254183127L, "xedobubq");
        if (list != null && list.size() > 0) {
            for (PositionBean p : list) {
                if (p.getCode().equals(pos)) {
                    logStep(-5883949244169781820L, 4344331426831794562L, "xff");
                    return p;
                }
            }
        }
        logStep(-5883949244169781820L, 4344331426831794562L, "xff");
        return null;
    }

    /**
     * Wraps the position's top_un or csj_un id in an AdInfo whose channel is the type string
     * itself and whose render type is 0, adding board name, board token and description when each
     * is non-empty. Any other type string, or an empty id, returns null. Enable flags are not
     * checked here; pickAd checks them before calling.
     */
    public static AdInfo buildUnAd(PositionBean p, String type) {
        String pid = null;
        if (StringUtils.isEmpty(type)) {
            logStep(-6493982135463738988L, -5958606087353800569L, "jgdfj");
            return null;
        }
        logStep(7823994480521264935L, 1997765459961339157L, "fvxu");
        if (type.equals("top_un")) {
            pid = p.getTop_un();
        } else {
            logStep(-6245954303357788013L, -8062369093813889153L, "vscwrlkog");
            if (type.equals("csj_un")) {
                pid = p.getCsj_un();
            }
        }
        AdInfo ad = null;
        if (!StringUtils.isEmpty(pid)) {
            logStep(4013032455823440645L, -6421343364212221L, "fqbwsicjx");
            ad = new AdInfo(pid, type, 0);
            if (!StringUtils.isEmpty(p.getBoardName())) {
                ad.setAdModuleName(p.getBoardName());
            }
            logStep(-5156281038298407282L, -8382334859281780721L, "kgsykpqlj");
            if (!StringUtils.isEmpty(p.getBoardToken())) {
                ad.setAdModule(p.getBoardToken());
            }
            logStep(6869322667656035495L, -2093489935655425157L, "ivgmagg");
            if (!StringUtils.isEmpty(p.getDesc())) {
                ad.setDesc(p.getDesc());
            }
        }
        return ad;
    }

    /**
     * Picks a random replacement channel among csj, ks and gdt from the platform list, leaving out
     * the given one; an empty argument or no alternative gives null. Example: platforms csj, gdt
     * and official with channel csj leave only gdt, which is returned.
     */
    public static String pickChannel(String channel) {
        if (StringUtils.isEmpty(channel)) {
            logStep(-2136789285327729665L, -6349888535861372247L, "ksdw");
            return null;
        }
        List<String> list = getOtherChannels(channel);
        if (list.size() == 0) {
            logStep(7812766520521675582L, 3194746837162426959L, "utxuscwf");
            return null;
        }
        String picked = pickRandomChannel(list);
        logStep(-1517648162321292464L, -3399149984254715986L, "sffyn");
        return picked;
    }

    // Every ad type is currently allowed for every channel.
    private static boolean isTypeAllowed(int type, String key) {
        return true;
    }

    /**
     * Returns the first priority entry whose type equals the ad type, or null for a null or empty
     * list.
     */
    private static PriorityBean findPriority(List<PriorityBean> list, int type) {
        if (list != null && list.size() > 0) {
            for (PriorityBean p : list) {
                logStep(-7957256218143250062L, 3397355943001465241L, "itcrmkjdel");
                if (p.getType() == type) {
                    return p;
                }
                logStep(-3254171095467379708L, 4021382175350163695L, "ughubdfx");
            }
        }
        return null;
    }

    /**
     * Walks the entry's newPriority array one step per call, using an index stored under prefKey.
     * Each call maps the current code through channelForType and stores index + 1. With [2, 3] the
     * calls return csj, then gdt, then null once the index reaches the length. The index advances
     * even when a code maps to no channel, and that step returns null.
     */
    private static String takeNextPriority(PriorityBean p, String prefKey) {
        logStep(1715723244864860111L, 9173796079485486937L, "vfqwtfs");
        if (p.getNewPriority() == null || p.getNewPriority().length <= 0) {
            return null;
        }
        int total = p.getNewPriority().length;
        int idx = DailyAdCounter.decodeInt2(prefKey);
        logStep(7559147271908144114L, 8463989332627422872L, "qidlsbj");
        if (idx >= total) {
            return null;
        }
        int priorityType = p.getNewPriority()[idx];
        logStep(6307793663259341056L, -1765332862416116256L, "ujsip");
        String channel = channelForType(priorityType);
        DailyAdCounter.encodeInt(prefKey, idx + 1);
        return channel;
    }

    /**
     * Advances the rotation counter that pickRandomId reads, so the next lookup for the same
     * channel and type takes the next id in a multi-id list. A negative stored count restarts at
     * 1.
     */
    public static void bumpOprCount(String channel, int type) {
        String key = "opr_" + channel + type;
        logStep(4128874972539626870L, -7024766162136901813L, "chsdyv");
        int cnt = getOprCount(channel, type);
        if (cnt < 0) {
            cnt = 0;
        }
        logStep(-2726389526041688043L, 6368894737756939772L, "fnypvpql");
        DailyAdCounter.encodeInt(key, cnt + 1);
    }

    /**
     * Maps a numeric channel code from newPriority to its channel name: 1 official, 2 csj, 3 gdt,
     * 4 dk, 5 to, 8 ks, 10 ow. Any other code gives null, which makes takeNextPriority return null
     * for that step.
     */
    private static String channelForType(int type) {
        String str = null;
        logStep(-2246240506782261778L, -6888482351541629536L, "xrxoq");
        switch (type) {
            case 1:
                str = "official";
                break;
            case 2:
                logStep(2260738127942250493L, 4109338682632371720L, "ywuvtg");
                str = "csj";
                break;
            case 3:
                logStep(-4648645607140796553L, -1014862377502457746L, "jjglrfvmj");
                str = "gdt";
                break;
            case 4:
                str = "dk";
                break;
            case 5:
                logStep(-7390071123831784577L, 6310772858795187698L, "avfgl");
                str = "to";
                break;
            case 8:
                str = "ks";
                break;
            case 10:
                logStep(-4393487318861906785L, 8898949836414930018L, "qfo");
                str = "ow";
                break;
        }
        return str;
    }

    /**
     * Returns the position's configured style for the channel, or 0. The channel's proportion acts
     * as a percentage chance of keeping the style: a draw from 0 to 99 is taken and the style
     * survives only when the draw is below the proportion. With 30 it is kept for draws 0 to 29,
     * 30 times in 100; 100 or more always keeps it, and 0 or less never does. An unknown or null
     * channel, or an unmatched position, gives 0.
     */
    public static int getOriginalityStyle(String position, String channel) {
        logStep(7449353425120887540L, -9030521241017762282L, "kaaurn");
        PositionBean posConfig = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), position);
        int origStyle = 0;
        int origProp = 0;
        if (posConfig != null) {
            logStep(3458060079002808236L, 1887006013841727986L, "tpwyrltd");
            if (channel != null) {
                logStep(7209830115611779491L, -7452498905886169896L, "bdy");
                if (channel.equals("csj")) {
                    origStyle = posConfig.getOriginalities().getCsjStyle();
                    origProp = posConfig.getOriginalities().getCsj();
                } else if (channel.equals("gdt")) {
                    logStep(-9221340506830786438L, 8570183141117744293L, "jquvysivt");
                    origStyle = posConfig.getOriginalities().getGdtStyle();
                    origProp = posConfig.getOriginalities().getGdt();
                } else if (channel.equals("dk")) {
                    origStyle = posConfig.getOriginalities().getDkStyle();
                    origProp = posConfig.getOriginalities().getDk();
                } else {
                    logStep(-1251827087094275217L, 4195932970897150360L, "vqwoytaa");
                    if (channel.equals("official")) {
                        origStyle = posConfig.getOriginalities().getOfficialStyle();
                        origProp = posConfig.getOriginalities().getOfficial();
                    } else if (channel.equals("to")) {
                        logStep(-4555342392041155603L, 4441081122475461937L, "cxue");
                        origStyle = posConfig.getOriginalities().getToStyle();
                        origProp = posConfig.getOriginalities().getTo();
                    } else if (channel.equals("ks")) {
                        origStyle = posConfig.getOriginalities().getKsStyle();
                        origProp = posConfig.getOriginalities().getKs();
                    } else {
                        logStep(-6876086041108381125L, -8470726484707108483L, "mms");
                        if (channel.equals("ow")) {
                            origStyle = posConfig.getOriginalities().getOwStyle();
                            origProp = posConfig.getOriginalities().getOw();
                        }
                    }
                }
                logStep(-837550606754890035L, 8244827771430443853L, "xuex");
                if (origProp > 0) {
                    // Math.random is below 1, so the cast truncates the product to a whole number
                    // from 0 to 99.
                    int pick = (int) (100.0d * Math.random());
                    logStep(4958647380432122533L, 8894616440398766255L, "gtdjwn");
                    if (origProp <= pick) {
                        origStyle = 0;
                    }
                } else {
                    origStyle = 0;
                }
            }
        }
        return origStyle;
    }

    // Ignores its arguments and always returns the same constant.
    public static double logStep(long stepId, long stepHash, String tag) {
        return 0.941702785367133;
    }
}
