package com.altetro.flags;

/**
 * ISO numeric codes are persisted per widget under COUNTRY_CODE and matched by equality in
 * FlagsActivity. Changing a value changes or loses the flag that already placed widgets show, and
 * duplicates make the first list match win. UNKNOWN equals the -1 default used when no code is
 * stored, so a stored -1 sends readers back to the FLAG string. Write the small codes without
 * leading zeros: in Java 004 happens to equal 4, but 010 is octal and equals 8. Non-ISO entries
 * must stay outside 0–999. EU is negative and distinct from -1. WALES, SCOTLAND, SYRIAREBEL and
 * ENGLAND are 0x1001–0x1004, that is 4097–4100, above every three-digit code.
 */
public final class MyCountry {
    	// ISO 3166-1 numeric country codes, named by their alpha-2 codes
    	public static final int UNKNOWN = -1;    	

		 // Andorra
		 public static final int AD = 20;
		
		 //United Arab Emirates
		 public static final int AE = 784;
		
		 //Afghanistan
		 public static final int AF = 4;
		
		 //Antigua and Barbuda
		 public static final int AG = 28;
		
		 //Anguilla
		 public static final int AI = 660;
		
		 //Albania
		 public static final int AL = 8;
		
		 //Armenia
		 public static final int AM = 51;
		
		 //Angola
		 public static final int AO = 24;
		
		 //Antarctica
		 public static final int AQ = 10;
		
		 //Argentina
		 public static final int AR = 32;
		
		 //American Samoa
		 public static final int AS = 16;
		
		 //Austria
		 public static final int AT = 40;
		
		 //Australia
		 public static final int AU = 36;
		
		 //Aruba
		 public static final int AW = 533;
		
		 //Åland Islands
		 public static final int AX = 248;
		
		 //Azerbaijan
		 public static final int AZ = 31;                                      

		 // Bosnia and Herzegovina
		 public static final int BA = 70;

		 //Barbados
		 public static final int BB = 52;

		 // Bangladesh
		 public static final int BD = 50;

		 // Belgium
		 public static final int BE = 56;

		 // Burkina Faso
		 public static final int BF = 854;

		 // Bulgaria
		 public static final int BG = 100;

		 //Bahrain
		 public static final int BH = 48;

		 //Burundi
		 public static final int BI = 108;

		 //Benin
		 public static final int BJ = 204;

		 //Saint Barthélemy
		 public static final int BL = 652;

		 //Bermuda
		 public static final int BM = 60;

		 //Brunei Darussalam
		 public static final int BN = 96;

		 //Bolivia, Plurinational State of
		 public static final int BO = 68;

		 //Caribbean Netherlands
		 public static final int BQ = 535;

		 //Brazil
		 public static final int BR = 76;

		 //Bahamas
		 public static final int BS = 44;

		 //Bhutan
		 public static final int BT = 64;

		 //Bouvet Island
		 public static final int BV = 74;

		 //Botswana
		 public static final int BW =  72;

		 //Belarus
		 public static final int BY = 112;

		 //Belize
		 public static final int BZ = 84;			                    

		 // Canada
		 public static final int CA = 124;

		 //Cocos (Keeling) Islands
		 public static final int CC = 166;

		 //Congo, The Democratic Republic of the
		 public static final int CD = 180;

		 // Central African Republic
		 public static final int CF = 140;

		 //Congo
		 public static final int CG = 178;

		 //Switzerland
		 public static final int CH = 756;

		 //Cote d'Ivoire
		 public static final int CI = 384;

		 //Cook Islands
		 public static final int CK = 184;

		 //Chile
		 public static final int CL = 152;

		 //Cameroon
		 public static final int CM = 120;

		 //China
		 public static final int CN = 156;

		 //Colombia
		 public static final int CO = 170;

		 //Costa Rica
		 public static final int CR = 188;

		 //Cuba
		 public static final int CU = 192;

		 //Cape Verde
		 public static final int CV = 132;

		 //Curaçao
		 public static final int CW = 531;

		 //Christmas Island
		 public static final int CX = 162;

		 //Cyprus
		 public static final int CY = 196;

		 //Czech Republic
		 public static final int CZ = 203;			                        		
			  	        
		 // Germany
		 public static final int DE = 276;

		 //Djibouti
		 public static final int DJ = 262;

		 //Denmark
		 public static final int DK = 208;			                        		

		 //Dominica
		 public static final int DM = 212;

		 //Dominican Republic
		 public static final int DO = 214;			                        		

		 //Algeria
		 public static final int DZ = 12;                                

		 //Ecuador
		 public static final int EC = 218;

		 //Estonia
		 public static final int EE = 233;

		 //Egypt
		 public static final int EG = 818;     	

		 //Western Sahara
		 public static final int EH = 732;			                                		

		 //Eritrea
		 public static final int ER = 232;

		 //Spain
		 public static final int ES = 724;

		 //Ethiopia
		 public static final int ET = 231;			                        		

		 // European Union
		 public static final int EU = -666;			                        		

		 //Finland
		 public static final int FI = 246;

		 //Fiji
		 public static final int FJ = 242;

		 //Falkland Islands (Malvinas)
		 public static final int FK = 238;

		 //Micronesia, Federated States of
		 public static final int FM = 583;

		 //Faroe Islands
		 public static final int FO = 234;

		 //France
		 public static final int FR = 250;                                		

		 //Gabon
		 public static final int GA = 266;

               /**
                * United Kingdom. ENGLAND, SCOTLAND and WALES below have their own separate values.
                */
               public static final int GB = 826;
		 
		 //Grenada
		 public static final int GD = 308;

		 //Georgia
		 public static final int GE = 268;

		 //French Guiana
		 public static final int GF = 254;

		 //Guernsey
		 public static final int GG = 831;

		 //Ghana
		 public static final int GH = 288;

		 //Gibraltar
		 public static final int GI = 292;

		 //Greenland
		 public static final int GL = 304;

		 //Gambia
		 public static final int GM = 270;

		 //Guinea
		 public static final int GN = 324;

		 //Guadeloupe
		 public static final int GP = 312;

		 //Equatorial Guinea
		 public static final int GQ = 226;

		 //Greece
		 public static final int GR = 300;

		 //South Georgia and the South Sandwich Islands
		 public static final int GS = 239;

		 //Guatemala
		 public static final int GT = 320;

		 //Guam
		 public static final int GU = 316;

		 //Guinea-Bissau
		 public static final int GW = 624;

		 //Guyana
		 public static final int GY = 328;   			                        		

		 // Hong Kong
		 public static final int HK = 344;

		 //Heard Island and McDonald Islands
		 public static final int HM = 334;

		 //Honduras
		 public static final int HN = 340;

		 //Croatia
		 public static final int HR = 191;

		 //Haiti
		 public static final int HT = 332;

		 //Hungary
		 public static final int HU = 348;                         		

		 // Indonesia
		 public static final int ID = 360;

		 // Ireland
		 public static final int IE = 372;

		 //Israel
		 public static final int IL = 376;

		 //Isle of Man
		 public static final int IM = 833;

		 //India
		 public static final int IN = 356;

		 //British Indian Ocean Territory
		 public static final int IO = 86;

		 //Iraq
		 public static final int IQ = 368;

		 //Iran, Islamic Republic of
		 public static final int IR = 364;

		 //Iceland
		 public static final int IS = 352;

		 //Italy
		 public static final int IT = 380;                                    		

		 //Jersey
		 public static final int JE = 832;

		 //Jamaica
		 public static final int JM = 388;

		 //Jordan
		 public static final int JO = 400;

		 //Japan
		 public static final int JP = 392;                          		

		 //Kenya
		 public static final int KE = 404;

		 //Kyrgyzstan
		 public static final int KG = 417;

		 //Cambodia
		 public static final int KH = 116;

		 //Kiribati
		 public static final int KI = 296;

		 //Comoros
		 public static final int KM = 174;

		 //Saint Kitts and Nevis
		 public static final int KN = 659;

		 //Korea, Democratic People's Republic of
		 public static final int KP = 408;

		//Korea, Republic of
		 public static final int KR = 410;

		 //Kuwait
		 public static final int KW = 414;

		 //Cayman Islands
		 public static final int KY = 136;

		 //Kazakhstan
		 public static final int KZ = 398;

		 //Lao People's Democratic Republic
		 public static final int LA = 418;

		 //Lebanon
		 public static final int LB = 422;

		 //Saint Lucia
		 public static final int LC = 662;

		 //Liechtenstein
		 public static final int LI = 438;

		 //Sri Lanka
		 public static final int LK = 144;

		 //Liberia
		 public static final int LR = 430;

		 //Lesotho
		 public static final int LS = 426;

		 //Lithuania
		 public static final int LT = 440;

		 //Luxembourg
		 public static final int LU = 442;

		 //Latvia
		 public static final int LV = 428;

		 //Libya
		 public static final int LY = 434;                                    

		 //Morocco
		 public static final int MA = 504;

		 //Monaco
		 public static final int MC = 492;

		 //Moldova, Republic of
		 public static final int MD = 498;

		 //Montenegro
		 public static final int ME = 499;

		 //Saint Martin (French part)
		 public static final int MF = 663;

		 //Madagascar
		 public static final int MG = 450;

		 //Marshall Islands
		 public static final int MH = 584;

		 //Macedonia, The Former Yugoslav Republic of
		 public static final int MK = 807;

		 //Mali
		 public static final int ML = 466;

		 //Myanmar
		 public static final int MM = 104;

		 //Mongolia
		 public static final int MN = 496;

		 //Macao
		 public static final int MO = 446;

		 //Northern Mariana Islands
		 public static final int MP = 580;

		 //Martinique
		 public static final int MQ = 474;

		 //Mauritania
		 public static final int MR = 478;

		 //Montserrat
		 public static final int MS = 500;

		 //Malta
		 public static final int MT = 470;

		 //Mauritius
		 public static final int MU = 480;

		 //Maldives
		 public static final int MV = 462;

		 //Malawi
		 public static final int MW = 454;

		 //Mexico
		 public static final int MX = 484;

		 //Malaysia
		 public static final int MY = 458;

		 //Mozambique
		 public static final int MZ = 508;                         

		 //Namibia
		 public static final int NA = 516;

		 //New Caledonia
		 public static final int NC = 540;

		 //Niger
		 public static final int NE = 562;

		 //Norfolk Island
		 public static final int NF = 574;

		 //Nigeria
		 public static final int NG = 566;

		 //Nicaragua
		 public static final int NI = 558;

		 //Netherlands
		 public static final int NL = 528;

		 //Norway
		 public static final int NO = 578;

		 //Nepal
		 public static final int NP = 524;

		 //Nauru
		 public static final int NR = 520;

		 //Niue
		 public static final int NU = 570;

		 //New Zealand
		 public static final int NZ = 554;                                    		

		 //Oman
		 public static final int OM = 512;                            		

		 //Panama
		 public static final int PA = 591;

		 //Peru
		 public static final int PE = 604;

		 //French Polynesia
		 public static final int PF = 258;

		//Papua New Guinea
		 public static final int PG = 598;

		 //Philippines
		 public static final int PH = 608;

		 //Pakistan
		 public static final int PK = 586;

		 //Poland
		 public static final int PL = 616;

		 //Saint Pierre and Miquelon
		 public static final int PM = 666;

		 //Pitcairn
		 public static final int PN = 612;

		 //Puerto Rico
		 public static final int PR = 630;

		 //Palestinian Territory, Occupied
		 public static final int PS = 275;

		 //Portugal
		 public static final int PT = 620;

		 //Palau
		 public static final int PW = 585;

		 //Paraguay
		 public static final int PY = 600;                                    		

		 //Qatar
		 public static final int QA = 634;                           		

		 //Reunion
		 public static final int RE = 638;

		 //Romania
		 public static final int RO = 642;

		 //Serbia
		 public static final int RS = 688;

		 //Russian Federation
		 public static final int RU = 643;

		 //Rwanda
		 public static final int RW = 646;                                    		

		 //Saudi Arabia
		 public static final int SA = 682;

		 //Solomon Islands
		 public static final int SB = 90;

		 //Seychelles
		 public static final int SC = 690;

		 //Sudan
		 public static final int SD = 729;

		 //Sweden
		 public static final int SE = 752;

		 //Singapore
		 public static final int SG = 702;

		 //Saint Helena, Ascension and Tristan da Cunha
		 public static final int SH = 654;

		 //Slovenia
		 public static final int SI = 705;

		 //Svalbard and Jan Mayen
		 public static final int SJ = 744;

		 //Slovakia
		 public static final int SK = 703;

		 //Sierra Leone
		 public static final int SL = 694;

		 //San Marino
		 public static final int SM = 674;

		 //Senegal
		 public static final int SN = 686;

		 //Somalia
		 public static final int SO = 706;

		 //Suriname
		 public static final int SR = 740;

		 //South Sudan
		 public static final int SS = 728;

		 //Sao Tome and Principe
		 public static final int ST = 678;

		 //El Salvador
		 public static final int SV = 222;

		 //Sint Maarten (Dutch part)
		 public static final int SX = 534;

		 //Syrian Arab Republic
		 public static final int SY = 760;

		 //Swaziland
		 public static final int SZ = 748;                                              		

		 //Turks and Caicos Islands
		 public static final int TC = 796;

		 //Chad
		 public static final int TD = 148;

		 //French Southern Territories
		 public static final int TF = 260;

		 //Togo
		 public static final int TG = 768;

		 //Thailand
		 public static final int TH = 764;

		 //Tajikistan
		 public static final int TJ = 762;

		 //Tokelau
		 public static final int TK = 772;

		 //Timor-Leste
		 public static final int TL = 626;

		 //Turkmenistan
		 public static final int TM = 795;

		 //Tunisia
		 public static final int TN = 788;

		 //Tonga
		 public static final int TO = 776;

		 //Turkey
		 public static final int TR = 792;

		//Trinidad and Tobago
		 public static final int TT = 780;

		 //Tuvalu
		 public static final int TV = 798;

		 //Taiwan, Province of China
		 public static final int TW = 158;

		 //Tanzania, United Republic of
		 public static final int TZ = 834;                                        		

		 //Ukraine
		 public static final int UA = 804;

		 //Uganda
		 public static final int UG = 800;

		 //United States Minor Outlying Islands
		 public static final int UM = 581;

		 //United States
		 public static final int US = 840;

		 //Uruguay
		 public static final int UY = 858;

		 //Uzbekistan
		 public static final int UZ = 860;


	    // Holy See (Vatican City State)
	    public static final int VA = 336;            	
	    //Saint Vincent and the Grenadines
	    public static final int VC = 670;
	    //Venezuela, Bolivarian Republic of
	    public static final int VE = 862;
	    //Virgin Islands, British
	    public static final int VG = 92;
	    //Virgin Islands, U.S.
	    public static final int VI = 850;
	    //Viet Nam
	    public static final int VN = 704;
	    //Vanuatu
	    public static final int VU = 548;

	    //Wallis and Futuna
	    public static final int WF = 876;
	    //Samoa
	    public static final int WS = 882;                          		            	

	    //Yemen
	    public static final int YE = 887;
	    //Mayotte
	    public static final int YT = 175;                              		

	    //South Africa
	    public static final int ZA = 710;
	    //Zambia
	    public static final int ZM = 894;
	    
	    //Zimbabwe
	    public static final int ZW = 716;                                 		
	    

		//WALES
		public static final int WALES = 0x1004;
		//SCOTLAND
		public static final int SCOTLAND = 0x1002;
		//SYRIA REBEL FLAG
		public static final int SYRIAREBEL = 0x1003;
		
		//ENGLAND
		public static final int ENGLAND = 0x1001;
}
