/*
 * Builds, once when the class loads, a lookup that turns an incoming PacketHeader into a new,
 * empty packet object of the right class. The static block constructs one object for each request
 * and response type it lists, hands the whole array to a single PacketRegistry, wraps that in a
 * PacketRegistry2, and files the result in the static registries table under the key 3. The
 * constructor files each PacketRegistry it is given in the instance table packetGroups, also under
 * 3. createPacket then uses two header fields: version picks the registry from packetGroups, and
 * length picks a Class from that registry's typesById map. The class is instantiated reflectively
 * and given the caller's AccidentSender through copyBody, and every failed lookup or instantiation
 * ends in an exception instead of a null return.
 */
package app.net.transport;

import app.sso.AccidentSender;
import com.welrira.net.protocol.request.AccountRequest;
import com.welrira.net.protocol.request.AddressRequest;
import com.welrira.net.protocol.request.AlertRequest;
import com.welrira.net.protocol.request.BackupRequest;
import com.welrira.net.protocol.request.CarRequest;
import com.welrira.net.protocol.request.CheckUpdateRequest;
import com.welrira.net.protocol.request.CloseSessionRequest;
import com.welrira.net.protocol.request.ConfigRequest;
import com.welrira.net.protocol.request.CouponRequest;
import com.welrira.net.protocol.request.EulaAcceptRequest;
import com.welrira.net.protocol.request.EventRequest;
import com.welrira.net.protocol.request.ExportRequest;
import com.welrira.net.protocol.request.ExtraRequest;
import com.welrira.net.protocol.request.FacebookRequest;
import com.welrira.net.protocol.request.FavoriteRequest;
import com.welrira.net.protocol.request.FuelRequest;
import com.welrira.net.protocol.request.GeocodeRequest;
import com.welrira.net.protocol.request.GpsRequest;
import com.welrira.net.protocol.request.GroupRequest;
import com.welrira.net.protocol.request.GuidanceRequest;
import com.welrira.net.protocol.request.HeartbeatRequest;
import com.welrira.net.protocol.request.HelpRequest;
import com.welrira.net.protocol.request.HistoryRequest;
import com.welrira.net.protocol.request.HomeRequest;
import com.welrira.net.protocol.request.IconsRequest;
import com.welrira.net.protocol.request.ImageUploadRequest;
import com.welrira.net.protocol.request.ImportRequest;
import com.welrira.net.protocol.request.InviteRequest;
import com.welrira.net.protocol.request.JoinRequest;
import com.welrira.net.protocol.request.JourneyRequest;
import com.welrira.net.protocol.request.KeyRequest;
import com.welrira.net.protocol.request.LanguageRequest;
import com.welrira.net.protocol.request.LegacyMapRequest;
import com.welrira.net.protocol.request.LegacyPaymentRequest;
import com.welrira.net.protocol.request.LegacyTokenRequest;
import com.welrira.net.protocol.request.ListRequest;
import com.welrira.net.protocol.request.LocationRequest2;
import com.welrira.net.protocol.request.LoginRequest;
import com.welrira.net.protocol.request.LoginRequest2;
import com.welrira.net.protocol.request.LogoutRequest;
import com.welrira.net.protocol.request.LogoutRequest2;
import com.welrira.net.protocol.request.MapRequest;
import com.welrira.net.protocol.request.MapTileRequest;
import com.welrira.net.protocol.request.MarkerRequest;
import com.welrira.net.protocol.request.MessageRequest;
import com.welrira.net.protocol.request.MyAccountRequest;
import com.welrira.net.protocol.request.NavigationStartRequest;
import com.welrira.net.protocol.request.NewsRequest;
import com.welrira.net.protocol.request.NotificationRequest;
import com.welrira.net.protocol.request.NotificationRequest2;
import com.welrira.net.protocol.request.OfflineMapRequest;
import com.welrira.net.protocol.request.OrderRequest;
import com.welrira.net.protocol.request.PaymentRequest;
import com.welrira.net.protocol.request.PingRequest;
import com.welrira.net.protocol.request.PoiRequest;
import com.welrira.net.protocol.request.PoiRequest2;
import com.welrira.net.protocol.request.ProductInfoRequest;
import com.welrira.net.protocol.request.ProfileRequest;
import com.welrira.net.protocol.request.ProfileRequest2;
import com.welrira.net.protocol.request.ProtocolRequest65648;
import com.welrira.net.protocol.request.ProtocolRequest65651;
import com.welrira.net.protocol.request.ProtocolRequest65652;
import com.welrira.net.protocol.request.ProtocolRequest65653;
import com.welrira.net.protocol.request.ProtocolRequest65654;
import com.welrira.net.protocol.request.QuotaRequest;
import com.welrira.net.protocol.request.ReportRequest;
import com.welrira.net.protocol.request.RouteHistoryRequest;
import com.welrira.net.protocol.request.RouteRequest;
import com.welrira.net.protocol.request.RouteRequest2;
import com.welrira.net.protocol.request.RouteSaveRequest;
import com.welrira.net.protocol.request.RouteStatusRequest;
import com.welrira.net.protocol.request.SearchRequest;
import com.welrira.net.protocol.request.ServiceStatusRequest;
import com.welrira.net.protocol.request.SetFacebookIdentifierRequest;
import com.welrira.net.protocol.request.SettingsRequest;
import com.welrira.net.protocol.request.SettingsRequest2;
import com.welrira.net.protocol.request.SyncRequest;
import com.welrira.net.protocol.request.TrafficRequest;
import com.welrira.net.protocol.request.TrafficRequest2;
import com.welrira.net.protocol.request.TripRequest;
import com.welrira.net.protocol.request.TripRequest2;
import com.welrira.net.protocol.request.UserDataRequest;
import com.welrira.net.protocol.request.UserProfileRequest;
import com.welrira.net.protocol.request.VehicleRequest;
import com.welrira.net.protocol.request.VoiceRequest;
import com.welrira.net.protocol.request.WarningRequest;
import com.welrira.net.protocol.request.WeatherRequest;
import com.welrira.net.protocol.request.ZoneRequest;
import com.welrira.net.protocol.request.cb.AddressSearchRequest;
import com.welrira.net.protocol.request.cb.CabinetMapRequest;
import com.welrira.net.protocol.request.cb.CabinetProfileRequest;
import com.welrira.net.protocol.request.cb.DestinationRequest;
import com.welrira.net.protocol.request.cb.ExtendedRouteAltRequest;
import com.welrira.net.protocol.request.cb.ExtendedRouteRequest;
import com.welrira.net.protocol.request.cb.PoiSearchRequest;
import com.welrira.net.protocol.request.cb.ReverseGeocodeRequest;
import com.welrira.net.protocol.request.cb.RouteAlertRequest;
import com.welrira.net.protocol.request.cb.RouteExportRequest;
import com.welrira.net.protocol.request.cb.RouteImportRequest;
import com.welrira.net.protocol.request.cb.RouteLoadRequest;
import com.welrira.net.protocol.request.cb.RoutePlanRequest;
import com.welrira.net.protocol.request.cb.RoutePreviewRequest;
import com.welrira.net.protocol.request.cb.RouteShareRequest;
import com.welrira.net.protocol.request.cb.SetFacebookIdentifierExtRequest;
import com.welrira.net.protocol.request.cb.TollRequest;
import com.welrira.net.protocol.response.AuthorizationResponse;
import com.welrira.net.protocol.response.ConsentsResponse;
import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.net.protocol.response.ItemListResponse;
import com.welrira.net.protocol.response.PackagesResponse;
import com.welrira.net.protocol.response.ProfileResponse;
import com.welrira.net.protocol.response.ProtocolResponse131077;
import com.welrira.net.protocol.response.ProtocolResponse131184;
import com.welrira.net.protocol.response.ProtocolResponse131187;
import com.welrira.net.protocol.response.ProtocolResponse131189;
import com.welrira.net.protocol.response.ProtocolResponse131190;
import com.welrira.net.protocol.response.RanksResponse;
import com.welrira.net.protocol.response.Response131074;
import com.welrira.net.protocol.response.Response131075;
import com.welrira.net.protocol.response.Response131078;
import com.welrira.net.protocol.response.Response131079;
import com.welrira.net.protocol.response.Response131080;
import com.welrira.net.protocol.response.Response131081;
import com.welrira.net.protocol.response.Response131082;
import com.welrira.net.protocol.response.Response131083;
import com.welrira.net.protocol.response.Response131084;
import com.welrira.net.protocol.response.Response131085;
import com.welrira.net.protocol.response.Response131086;
import com.welrira.net.protocol.response.Response131087;
import com.welrira.net.protocol.response.Response131088;
import com.welrira.net.protocol.response.Response131091;
import com.welrira.net.protocol.response.Response131092;
import com.welrira.net.protocol.response.Response131093;
import com.welrira.net.protocol.response.Response131094;
import com.welrira.net.protocol.response.Response131095;
import com.welrira.net.protocol.response.Response131096;
import com.welrira.net.protocol.response.Response131097;
import com.welrira.net.protocol.response.Response131098;
import com.welrira.net.protocol.response.Response131099;
import com.welrira.net.protocol.response.Response131100;
import com.welrira.net.protocol.response.Response131101;
import com.welrira.net.protocol.response.Response131102;
import com.welrira.net.protocol.response.Response131104;
import com.welrira.net.protocol.response.Response131105;
import com.welrira.net.protocol.response.Response131109;
import com.welrira.net.protocol.response.Response131110;
import com.welrira.net.protocol.response.Response131111;
import com.welrira.net.protocol.response.Response131112;
import com.welrira.net.protocol.response.Response131113;
import com.welrira.net.protocol.response.Response131114;
import com.welrira.net.protocol.response.Response131115;
import com.welrira.net.protocol.response.Response131117;
import com.welrira.net.protocol.response.Response131118;
import com.welrira.net.protocol.response.Response131119;
import com.welrira.net.protocol.response.Response131120;
import com.welrira.net.protocol.response.Response131123;
import com.welrira.net.protocol.response.Response131124;
import com.welrira.net.protocol.response.Response131125;
import com.welrira.net.protocol.response.Response131126;
import com.welrira.net.protocol.response.Response131127;
import com.welrira.net.protocol.response.Response131128;
import com.welrira.net.protocol.response.Response131129;
import com.welrira.net.protocol.response.Response131136;
import com.welrira.net.protocol.response.Response131138;
import com.welrira.net.protocol.response.Response131140;
import com.welrira.net.protocol.response.Response131141;
import com.welrira.net.protocol.response.Response131142;
import com.welrira.net.protocol.response.Response131143;
import com.welrira.net.protocol.response.Response131144;
import com.welrira.net.protocol.response.Response131145;
import com.welrira.net.protocol.response.Response131147;
import com.welrira.net.protocol.response.Response131152;
import com.welrira.net.protocol.response.Response131153;
import com.welrira.net.protocol.response.Response131154;
import com.welrira.net.protocol.response.Response131155;
import com.welrira.net.protocol.response.Response131156;
import com.welrira.net.protocol.response.Response131157;
import com.welrira.net.protocol.response.Response131158;
import com.welrira.net.protocol.response.Response131159;
import com.welrira.net.protocol.response.Response131160;
import com.welrira.net.protocol.response.Response131161;
import com.welrira.net.protocol.response.Response131169;
import com.welrira.net.protocol.response.Response131170;
import com.welrira.net.protocol.response.Response131171;
import com.welrira.net.protocol.response.Response131172;
import com.welrira.net.protocol.response.Response131173;
import com.welrira.net.protocol.response.Response131174;
import com.welrira.net.protocol.response.Response131175;
import com.welrira.net.protocol.response.Response131176;
import com.welrira.net.protocol.response.Response131185;
import com.welrira.net.protocol.response.Response131186;
import com.welrira.net.protocol.response.SyncHashesResponse;
import com.welrira.net.protocol.response.ThanksResponse;
import com.welrira.net.protocol.response.UpdateCheckResponse;
import com.welrira.net.protocol.response.levels.Response1179649;
import com.welrira.net.protocol.response.levels.Response1179651;
import com.welrira.net.protocol.response.levels.Response1179653;
import com.welrira.net.protocol.response.levels.Response1179654;
import com.welrira.net.protocol.response.levels.Response1179658;
import com.welrira.net.protocol.response.levels.Response1179661;
import com.welrira.net.protocol.response.levels.Response1179671;
import com.welrira.net.protocol.response.levels.Response1179679;
import com.welrira.net.protocol.response.levels.Response1179680;
import com.welrira.net.protocol.response.levels.Response1179681;
import com.welrira.net.protocol.response.levels.Response1179682;
import com.welrira.net.protocol.response.levels.Response1179683;
import com.welrira.net.protocol.response.levels.Response1179688;
import com.welrira.net.protocol.response.levels.Response1179689;
import com.welrira.net.protocol.response.levels.Response1179690;
import com.welrira.net.protocol.response.levels.Response1179692;
import com.welrira.net.protocol.response.levels.Response1179693;
import com.welrira.net.protocol.response.levels.Response1179694;
import com.welrira.net.protocol.response.levels.Response1179696;
import com.welrira.net.protocol.response.levels.Response1179698;
import com.welrira.net.protocol.response.levels.Response1179715;

import java.util.Hashtable;

/**
 * Final class that holds both a static, prebuilt instance in registries and, per instance, the
 * version-to-registry table that createPacket reads. The only instance this class builds itself is
 * the one the static block files under 3, and that instance holds the single PacketRegistry built
 * from the packets array.
 */
public final class PacketRegistry2 {

    /**
     * Static table from an Integer key to a PacketRegistry2, filled once at the end of the static
     * block with one entry under 3. Being final only fixes the reference: the Hashtable itself
     * stays mutable, and its methods are synchronized. Like any Hashtable it throws
     * NullPointerException for a null key or value.
     */
    public static final Hashtable registries;

    /**
     * Per-instance table from an Integer version to a PacketRegistry. Only the constructor writes
     * to it, and createPacket only reads it. Because the constructor always uses the key 3, this
     * table holds at most one entry.
     */
    public final Hashtable packetGroups = new Hashtable();

    static {
        // These two objects come first in the packets array and are the only entries built with a
        // constructor argument. createPacket never reuses the objects in this array. It always
        // builds new ones through the no-argument Class.newInstance, so any class it looks up
        // needs an accessible no-argument constructor, whatever constructor is used here.
        PacketTypeOne one = new PacketTypeOne(1);
        PacketTypeTwo two = new PacketTypeTwo(2);
        // From here to the array, objects are mostly created as a request followed by the response
        // placed beside it. Each object matters only as an element of the packets array given to
        // PacketRegistry. Creating an object here without listing it in the array has no effect on
        // the registry.
        LoginRequest loginRequest = new LoginRequest();
        AuthorizationResponse authorizationResponse = new AuthorizationResponse();
        LegacyPaymentRequest legacyPaymentRequest = new LegacyPaymentRequest();
        Response131074 response131074 = new Response131074();
        HelpRequest helpRequest = new HelpRequest();
        Response131075 response131075 = new Response131075();
        PoiRequest poiRequest = new PoiRequest();
        UpdateCheckResponse updateCheckResponse = new UpdateCheckResponse();
        IconsRequest iconsRequest = new IconsRequest();
        ProtocolResponse131077 protocolResponse131077 = new ProtocolResponse131077();
        RouteRequest2 routeRequest2 = new RouteRequest2();
        Response131078 response131078 = new Response131078();
        HomeRequest homeRequest = new HomeRequest();
        Response131079 response131079 = new Response131079();
        ReportRequest reportRequest = new ReportRequest();
        Response131080 response131080 = new Response131080();
        LoginRequest2 loginRequest2_ = new LoginRequest2();
        Response131081 response131081 = new Response131081();
        OrderRequest orderRequest = new OrderRequest();
        Response131082 response131082 = new Response131082();
        UserDataRequest userDataRequest = new UserDataRequest();
        Response131083 response131083 = new Response131083();
        ProductInfoRequest productInfoRequest = new ProductInfoRequest();
        Response131123 response131123 = new Response131123();
        LocationRequest2 locationRequest2 = new LocationRequest2();
        Response131084 response131084 = new Response131084();
        GroupRequest groupRequest = new GroupRequest();
        Response131085 response131085 = new Response131085();
        FuelRequest fuelRequest = new FuelRequest();
        Response131086 response131086 = new Response131086();
        QuotaRequest quotaRequest = new QuotaRequest();
        Response131092 response131092 = new Response131092();
        RouteSaveRequest routeSaveRequest = new RouteSaveRequest();
        Response131093 response131093 = new Response131093();
        ConfigRequest configRequest = new ConfigRequest();
        Response131087 response131087 = new Response131087();
        LegacyMapRequest legacyMapRequest = new LegacyMapRequest();
        Response131088 response131088 = new Response131088();
        RouteHistoryRequest routeHistoryRequest = new RouteHistoryRequest();
        SyncHashesResponse syncHashesResponse = new SyncHashesResponse();
        SettingsRequest settingsRequest = new SettingsRequest();
        Response131091 response131091 = new Response131091();
        JoinRequest joinRequest = new JoinRequest();
        Response131094 response131094 = new Response131094();
        EventRequest eventRequest = new EventRequest();
        Response131095 response131095 = new Response131095();
        KeyRequest keyRequest = new KeyRequest();
        Response131096 response131096 = new Response131096();
        FacebookRequest facebookRequest = new FacebookRequest();
        Response131097 response131097 = new Response131097();
        ListRequest listRequest = new ListRequest();
        Response131098 response131098 = new Response131098();
        MarkerRequest markerRequest = new MarkerRequest();
        Response131099 response131099 = new Response131099();
        InviteRequest inviteRequest = new InviteRequest();
        Response131100 response131100 = new Response131100();
        LegacyTokenRequest legacyTokenRequest = new LegacyTokenRequest();
        Response131101 response131101 = new Response131101();
        AccountRequest accountRequest = new AccountRequest();
        Response131102 response131102 = new Response131102();
        ImportRequest importRequest = new ImportRequest();
        ItemListResponse itemListResponse = new ItemListResponse();
        CheckUpdateRequest checkUpdateRequest = new CheckUpdateRequest();
        Response131110 response131110 = new Response131110();
        NotificationRequest2 notificationRequest2 = new NotificationRequest2();
        Response131109 response131109 = new Response131109();
        VehicleRequest vehicleRequest = new VehicleRequest();
        Response131147 response131147 = new Response131147();
        // ErrorResponse stands alone with no request beside it, which breaks the
        // request-then-response alternation. Code that reads the packets array by position should
        // not assume strict pairs.
        ErrorResponse errorResponse = new ErrorResponse();
        RoutePreviewRequest routePreviewRequest = new RoutePreviewRequest();
        Response1179649 response1179649 = new Response1179649();
        // The cb package has a GeocodeRequest with the same simple name as the one imported from
        // the request package. A single-type import can bring in only one of them, so this one is
        // written in full and its variable carries a cb prefix. The same applies to the cb
        // AddressRequest, RouteSaveRequest and MapTileRequest below.
        com.welrira.net.protocol.request.cb.GeocodeRequest cbGeocodeRequest = new com.welrira.net.protocol.request.cb.GeocodeRequest();
        Response1179679 response1179679 = new Response1179679();
        com.welrira.net.protocol.request.cb.AddressRequest cbAddressRequest = new com.welrira.net.protocol.request.cb.AddressRequest();
        Response1179651 response1179651 = new Response1179651();
        CabinetMapRequest cabinetMapRequest = new CabinetMapRequest();
        Response1179653 response1179653 = new Response1179653();
        TollRequest tollRequest = new TollRequest();
        Response1179654 response1179654 = new Response1179654();
        AddressSearchRequest addressSearchRequest = new AddressSearchRequest();
        Response1179658 response1179658 = new Response1179658();
        ExtendedRouteRequest extendedRouteRequest = new ExtendedRouteRequest();
        Response1179661 response1179661 = new Response1179661();
        DestinationRequest destinationRequest = new DestinationRequest();
        Response1179671 response1179671 = new Response1179671();
        PingRequest pingRequest = new PingRequest();
        Response131104 response131104 = new Response131104();
        RouteImportRequest routeImportRequest = new RouteImportRequest();
        Response1179680 response1179680 = new Response1179680();
        LogoutRequest logoutRequest = new LogoutRequest();
        Response131105 response131105 = new Response131105();
        OfflineMapRequest offlineMapRequest = new OfflineMapRequest();
        ThanksResponse thanksResponse = new ThanksResponse();
        RouteAlertRequest routeAlertRequest = new RouteAlertRequest();
        Response1179681 response1179681 = new Response1179681();
        RouteShareRequest routeShareRequest = new RouteShareRequest();
        Response1179682 response1179682 = new Response1179682();
        PoiSearchRequest poiSearchRequest = new PoiSearchRequest();
        Response1179683 response1179683 = new Response1179683();
        ExportRequest exportRequest = new ExportRequest();
        Response131111 response131111 = new Response131111();
        CarRequest carRequest = new CarRequest();
        Response131112 response131112 = new Response131112();
        NavigationStartRequest navigationStartRequest = new NavigationStartRequest();
        Response131138 response131138 = new Response131138();
        RouteLoadRequest routeLoadRequest = new RouteLoadRequest();
        Response1179688 response1179688 = new Response1179688();
        ProfileRequest profileRequest = new ProfileRequest();
        ProfileResponse profileResponse = new ProfileResponse();
        SetFacebookIdentifierRequest setFacebookIdentifierRequest = new SetFacebookIdentifierRequest();
        Response131113 response131113 = new Response131113();
        SetFacebookIdentifierExtRequest setFacebookIdentifierExtRequest = new SetFacebookIdentifierExtRequest();
        Response1179689 response1179689 = new Response1179689();
        AlertRequest alertRequest = new AlertRequest();
        Response131114 response131114 = new Response131114();
        // Fully qualified for the same reason as cbGeocodeRequest, because the imported
        // RouteSaveRequest from the request package is also used, at routeSaveRequest above.
        com.welrira.net.protocol.request.cb.RouteSaveRequest cbRouteSaveRequest = new com.welrira.net.protocol.request.cb.RouteSaveRequest();
        Response1179690 response1179690 = new Response1179690();
        AddressRequest addressRequest = new AddressRequest();
        Response131115 response131115 = new Response131115();
        ReverseGeocodeRequest reverseGeocodeRequest = new ReverseGeocodeRequest();
        Response1179692 response1179692 = new Response1179692();
        RoutePlanRequest routePlanRequest = new RoutePlanRequest();
        Response1179696 response1179696 = new Response1179696();
        NotificationRequest notificationRequest = new NotificationRequest();
        Response131117 response131117 = new Response131117();
        PoiRequest2 poiRequest2 = new PoiRequest2();
        Response131118 response131118 = new Response131118();
        // The cb MapTileRequest is spelled out because MapTileRequest from the request package is
        // imported and is constructed further down as mapTileRequest. Both end up in the same
        // packets array as separate entries.
        com.welrira.net.protocol.request.cb.MapTileRequest cbMapTileRequest = new com.welrira.net.protocol.request.cb.MapTileRequest();
        Response1179694 response1179694 = new Response1179694();
        CouponRequest couponRequest = new CouponRequest();
        Response131119 response131119 = new Response131119();
        VoiceRequest voiceRequest = new VoiceRequest();
        Response131120 response131120 = new Response131120();
        TrafficRequest2 trafficRequest2 = new TrafficRequest2();
        Response131144 response131144 = new Response131144();
        RouteExportRequest routeExportRequest = new RouteExportRequest();
        Response1179693 response1179693 = new Response1179693();
        CabinetProfileRequest cabinetProfileRequest = new CabinetProfileRequest();
        Response1179698 response1179698 = new Response1179698();
        NewsRequest newsRequest = new NewsRequest();
        Response131124 response131124 = new Response131124();
        MapRequest mapRequest = new MapRequest();
        Response131125 response131125 = new Response131125();
        ImageUploadRequest imageUploadRequest = new ImageUploadRequest();
        Response131126 response131126 = new Response131126();
        WarningRequest warningRequest = new WarningRequest();
        Response131127 response131127 = new Response131127();
        SettingsRequest2 settingsRequest2 = new SettingsRequest2();
        Response131128 response131128 = new Response131128();
        EulaAcceptRequest eulaAcceptRequest = new EulaAcceptRequest();
        Response131129 response131129 = new Response131129();
        ZoneRequest zoneRequest = new ZoneRequest();
        Response131136 response131136 = new Response131136();
        ExtendedRouteAltRequest extendedRouteAltRequest = new ExtendedRouteAltRequest();
        Response1179715 response1179715 = new Response1179715();
        PaymentRequest paymentRequest = new PaymentRequest();
        Response131140 response131140 = new Response131140();
        WeatherRequest weatherRequest = new WeatherRequest();
        Response131141 response131141 = new Response131141();
        TripRequest2 tripRequest2 = new TripRequest2();
        Response131142 response131142 = new Response131142();
        JourneyRequest journeyRequest = new JourneyRequest();
        Response131143 response131143 = new Response131143();
        ServiceStatusRequest serviceStatusRequest = new ServiceStatusRequest();
        Response131145 response131145 = new Response131145();
        LanguageRequest languageRequest = new LanguageRequest();
        Response131152 response131152 = new Response131152();
        UserProfileRequest userProfileRequest = new UserProfileRequest();
        Response131153 response131153 = new Response131153();
        FavoriteRequest favoriteRequest = new FavoriteRequest();
        Response131154 response131154 = new Response131154();
        MessageRequest messageRequest = new MessageRequest();
        Response131155 response131155 = new Response131155();
        SyncRequest syncRequest = new SyncRequest();
        Response131156 response131156 = new Response131156();
        GeocodeRequest geocodeRequest = new GeocodeRequest();
        Response131157 response131157 = new Response131157();
        GpsRequest gpsRequest = new GpsRequest();
        Response131158 response131158 = new Response131158();
        BackupRequest backupRequest = new BackupRequest();
        Response131159 response131159 = new Response131159();
        LogoutRequest2 logoutRequest2 = new LogoutRequest2();
        Response131160 response131160 = new Response131160();
        RouteRequest routeRequest = new RouteRequest();
        Response131161 response131161 = new Response131161();
        HistoryRequest historyRequest = new HistoryRequest();
        ConsentsResponse consentsResponse = new ConsentsResponse();
        ExtraRequest extraRequest = new ExtraRequest();
        Response131169 response131169 = new Response131169();
        TrafficRequest trafficRequest = new TrafficRequest();
        Response131170 response131170 = new Response131170();
        MapTileRequest mapTileRequest = new MapTileRequest();
        Response131171 response131171 = new Response131171();
        HeartbeatRequest heartbeatRequest = new HeartbeatRequest();
        Response131172 response131172 = new Response131172();
        ProfileRequest2 profileRequest2 = new ProfileRequest2();
        Response131173 response131173 = new Response131173();
        CloseSessionRequest closeSessionRequest = new CloseSessionRequest();
        Response131174 response131174 = new Response131174();
        GuidanceRequest guidanceRequest = new GuidanceRequest();
        Response131175 response131175 = new Response131175();
        RouteStatusRequest routeStatusRequest = new RouteStatusRequest();
        Response131176 response131176 = new Response131176();
        MyAccountRequest myAccountRequest = new MyAccountRequest();
        PackagesResponse packagesResponse = new PackagesResponse();
        // These classes, named with numbers, are built and listed in the array exactly like the
        // named ones. Nothing in this class reads the numbers in their names.
        ProtocolRequest65648 protocolRequest65648 = new ProtocolRequest65648();
        ProtocolResponse131184 protocolResponse131184 = new ProtocolResponse131184();
        SearchRequest searchRequest = new SearchRequest();
        Response131185 response131185 = new Response131185();
        TripRequest tripRequest = new TripRequest();
        Response131186 response131186 = new Response131186();
        ProtocolRequest65651 protocolRequest65651 = new ProtocolRequest65651();
        ProtocolResponse131187 protocolResponse131187 = new ProtocolResponse131187();
        ProtocolRequest65652 protocolRequest65652 = new ProtocolRequest65652();
        RanksResponse ranksResponse = new RanksResponse();
        ProtocolRequest65653 protocolRequest65653 = new ProtocolRequest65653();
        ProtocolResponse131189 protocolResponse131189 = new ProtocolResponse131189();
        ProtocolRequest65654 protocolRequest65654 = new ProtocolRequest65654();
        ProtocolResponse131190 protocolResponse131190 = new ProtocolResponse131190();
        // The array has exactly one element, which is the most the constructor accepts: it files
        // every element under key 3, so a second element would make it throw.
        PacketRegistry[] groups = new PacketRegistry[1];
        // This array is the only thing from this block that reaches PacketRegistry. A new packet
        // type must be both constructed above and listed here, or the registry never receives it.
        // The array literal has no duplicate check of its own, so listing an object twice is not
        // caught at this point.
        Packet[] packets = {one, two, loginRequest, authorizationResponse,
                legacyPaymentRequest, response131074, helpRequest, response131075, poiRequest, updateCheckResponse,
                iconsRequest, protocolResponse131077, routeRequest2, response131078, homeRequest, response131079,
                reportRequest, response131080, loginRequest2_, response131081, orderRequest, response131082,
                userDataRequest, response131083, productInfoRequest, response131123, locationRequest2,
                response131084, groupRequest, response131085, fuelRequest, response131086, quotaRequest,
                response131092, routeSaveRequest, response131093, configRequest, response131087, legacyMapRequest,
                response131088, routeHistoryRequest, syncHashesResponse, settingsRequest, response131091, joinRequest,
                response131094, eventRequest, response131095, keyRequest, response131096, facebookRequest,
                response131097, listRequest, response131098, markerRequest, response131099, inviteRequest, response131100,
                legacyTokenRequest, response131101, accountRequest, response131102, importRequest,
                itemListResponse, checkUpdateRequest, response131110, notificationRequest2, response131109,
                vehicleRequest, response131147, errorResponse, routePreviewRequest, response1179649, cbGeocodeRequest,
                response1179679, cbAddressRequest, response1179651, cabinetMapRequest, response1179653, tollRequest,
                response1179654, addressSearchRequest, response1179658, extendedRouteRequest, response1179661,
                destinationRequest, response1179671, pingRequest, response131104, routeImportRequest, response1179680,
                logoutRequest, response131105, offlineMapRequest, thanksResponse, routeAlertRequest, response1179681,
                routeShareRequest, response1179682, poiSearchRequest, response1179683, exportRequest, response131111,
                carRequest, response131112, navigationStartRequest, response131138, routeLoadRequest,
                response1179688, profileRequest, profileResponse, setFacebookIdentifierRequest, response131113,
                setFacebookIdentifierExtRequest, response1179689, alertRequest, response131114, cbRouteSaveRequest,
                response1179690, addressRequest, response131115, reverseGeocodeRequest, response1179692,
                routePlanRequest, response1179696, notificationRequest, response131117, poiRequest2, response131118,
                cbMapTileRequest, response1179694, couponRequest, response131119, voiceRequest, response131120,
                trafficRequest2, response131144, routeExportRequest, response1179693, cabinetProfileRequest,
                response1179698, newsRequest, response131124, mapRequest, response131125, imageUploadRequest,
                response131126, warningRequest, response131127, settingsRequest2, response131128,
                eulaAcceptRequest, response131129, zoneRequest, response131136, extendedRouteAltRequest,
                response1179715, paymentRequest, response131140, weatherRequest, response131141, tripRequest2,
                response131142, journeyRequest, response131143, serviceStatusRequest, response131145,
                languageRequest, response131152, userProfileRequest, response131153, favoriteRequest,
                response131154, messageRequest, response131155, syncRequest, response131156, geocodeRequest,
                response131157, gpsRequest, response131158, backupRequest, response131159,
                logoutRequest2, response131160, routeRequest, response131161, historyRequest,
                consentsResponse, extraRequest, response131169, trafficRequest, response131170,
                mapTileRequest, response131171, heartbeatRequest, response131172, profileRequest2,
                response131173, closeSessionRequest, response131174,
                guidanceRequest, response131175, routeStatusRequest, response131176,
                myAccountRequest, packagesResponse, protocolRequest65648,
                protocolResponse131184, searchRequest, response131185,
                tripRequest, response131186, protocolRequest65651, protocolResponse131187,
                protocolRequest65652, ranksResponse, protocolRequest65653,
                protocolResponse131189, protocolRequest65654, protocolResponse131190};
        // The one PacketRegistry built from every listed packet. Its typesById map is what
        // createPacket later reads to turn a header's length field into a Class.
        groups[0] = new PacketRegistry(packets);
        // The static final field is assigned here, after all construction above has succeeded. If
        // any packet constructor, PacketRegistry, or the PacketRegistry2 constructor throws during
        // this block, class initialisation fails with ExceptionInInitializerError. Any later use
        // of the class in the same class loader then fails with NoClassDefFoundError instead of
        // retrying.
        registries = new Hashtable();
        // Hashtable.put returns the value it replaced. On a table created one line earlier that is
        // null, so this throw can only fire if another put for 3 is added before this one. The
        // PacketRegistry2 constructor runs here, inside the static initialiser. That works because
        // it touches only its own packetGroups field and its parameter.
        if (registries.put(new Integer(3), new PacketRegistry2(groups)) != null) {
            throw new IllegalArgumentException("Duplicate:3");
        }
    }

    /**
     * The parameter named registries shadows the static field of the same name, so inside this
     * constructor it always means the array passed in, not the static table. The array must be
     * non-null, because the enhanced for loop throws NullPointerException on null. Each element
     * must be non-null, because Hashtable.put rejects null values. An empty array leaves
     * packetGroups empty, and then every createPacket call throws the Mismatch exception.
     */
    public PacketRegistry2(PacketRegistry[] registries) {
        // Processes elements in array order. With two elements, the first put returns null and the
        // second returns the first registry. The loop then throws IllegalArgumentException with
        // "Duplicate:" plus the second registry's toString text. packetGroups keeps the first
        // registry, though the object is never handed out.
        for (PacketRegistry registry : registries) {
            // The key is the constant 3, not anything taken from the registry. As a result,
            // createPacket can only find a registry for headers whose version equals 3.
            if (this.packetGroups.put(new Integer(3), registry) != null) {
                throw new IllegalArgumentException("Duplicate:" + registry);
            }
        }
    }

    /**
     * Turns a header into a fresh packet in four steps. It picks the registry by header.version,
     * then picks a Class from that registry's typesById by header.length. It then creates a new
     * instance with no arguments and passes it the AccidentSender through copyBody. Example: a
     * header with version 3 finds the registry built in the static block, while a header with
     * version 2 gets null and throws "Mismatch:" plus the header's toString text. Each successful
     * call returns a newly created object, so callers never share packet state through this
     * method.
     */
    public final Packet createPacket(PacketHeader header, AccidentSender accidentSender) {
        // A new Integer works as the lookup key because Hashtable matches keys by equals and
        // hashCode, not by identity. So Integer(3) here finds the Integer(3) stored by the
        // constructor.
        PacketRegistry registry = (PacketRegistry) this.packetGroups.get(new Integer(header.version));
        // Failing fast here keeps the cast result from being used as null in the next lookup.
        // Without this check, an unknown version would surface as a NullPointerException on
        // registry.typesById.
        if (registry == null) {
            throw new RuntimeException("Mismatch:" + header);
        }
        // The key into typesById is the header's length field, boxed the same way as the version.
        // The value is cast to Class, so typesById must hold Class objects under Integer keys for
        // this cast to succeed. A value of any other type would raise ClassCastException here
        // rather than the messages below.
        Class cls = (Class) registry.typesById.get(new Integer(header.length));
        // A registry that exists but has no Class for this key gives an "Unknown packet: " message
        // plus the header's text. This is separate from the version mismatch above, so the two
        // failures can be told apart from the message alone.
        if (cls == null) {
            throw new RuntimeException("Unknown packet: " + header);
        }
        Packet type1Packet;
        try {
            // Class.newInstance calls the accessible no-argument constructor and fails for
            // abstract classes, interfaces, or classes without one. It can also pass on a checked
            // exception thrown inside that constructor, which the catch below handles because it
            // catches Exception.
            type1Packet = (Packet) cls.newInstance();
        } catch (Exception e) {
            // Only the text of the caught exception, its class name and message, goes into the new
            // RuntimeException. The original is not attached as a cause, so its stack trace does
            // not reach the caller. Errors such as ExceptionInInitializerError from the packet
            // class are not Exceptions, so they pass through this catch unwrapped.
            throw new RuntimeException(e.toString());
        }
        // Called outside the try block, so anything copyBody throws reaches the caller unchanged
        // rather than wrapped like the creation errors above. The packet is returned only after
        // copyBody completes.
        type1Packet.copyBody(accidentSender);
        return type1Packet;
    }

}
